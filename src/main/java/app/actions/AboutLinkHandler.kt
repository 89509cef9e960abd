/*
 * Opens the link of a tapped extra-info entry in the in-app browser with no title. Entries whose
 * link is null are ignored.
 */
package app.actions

import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.hidden.ui.AboutActivity
import com.ralterix.hidden.ui.SimpleBrowserActivity

class AboutLinkHandler(
    private val activity: AboutActivity,
) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        info.link?.let {  SimpleBrowserActivity.openBrowser(activity, it, null) }
    }
}
