package convert.core.track.app.session

import adsdk.CJAdSdk
import android.app.Application

/** Plain stand-in for the BDConvert SDK's session tracker: it tracks nothing. */
class ConvertSessionTracker private constructor() {
    fun start(intervalMillis: Long) {}

    companion object {
        @JvmStatic
        val instance = ConvertSessionTracker()

        @JvmStatic
        val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = CJAdSdk.NoCallbacks()
    }
}
