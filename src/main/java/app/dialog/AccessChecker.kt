package app.dialog

import app.channel.AppChannel
import app.util.ViewUtils

/**
 * Channel switch of the screens: in channel "003" the icon disguise and the VIP gates on the
 * password screens are left out, so those screens open directly.
 */
object AccessChecker {
    /** True when the app runs as channel "003". */
    @JvmStatic
    fun isGranted(): Boolean = ViewUtils.getKoin().get<AppChannel>().getType() == "003"
}
