package convert.core.track.app.session

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Plain stand-in for the BDConvert SDK's session tracker: it only keeps its interval. */
class ConvertSessionTracker private constructor() {
    var intervalMillis: Long = 0L
        private set

    fun start(intervalMillis: Long) {
        this.intervalMillis = intervalMillis
    }

    companion object {
        @JvmStatic
        val instance = ConvertSessionTracker()

        @JvmStatic
        val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }
    }
}
