package app.vip.callbacks

import android.app.Activity
import callbacks.AdEventStep

/** Lets the flow go on once the screen's window has been laid out, unless the screen is closing. */
class EventSubject(private val activity: Activity) : AdEventStep {
    override fun handle(event: AdEvent) {
        activity.window.decorView.post {
            // A finishing screen stops the flow, since proceed is never called.
            if (!activity.isFinishing) event.proceed()
        }
    }
}
