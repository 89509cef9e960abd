/*
 * Tracks the app's activities through lifecycle callbacks: each created activity is pushed onto a
 * stack and removed when it is destroyed. The resumed one is kept as current until it pauses. The
 * object fills in only once it is registered with the Application. The companion holds one shared
 * nullable instance.
 */
package activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/** Keeps the app's live activities in start order and the one currently resumed. */
class ActivityStack : Application.ActivityLifecycleCallbacks {
    var activities: Stack<Activity> = Stack()
    var current: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.push(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // This compares identity, so current is cleared only if the pausing activity is still the
        // one recorded. A pause of any other activity leaves current alone.
        if (current === activity) current = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This removes the activity wherever it sits, not only at the top, because activities can
        // be destroyed out of start order.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        var instance: ActivityStack? = null
    }
}
