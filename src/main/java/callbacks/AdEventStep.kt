package callbacks

import app.vip.callbacks.AdEvent

/** One step of the main screen's start-up dialog flow; it lets the flow go on when it is done. */
interface AdEventStep {
    /**
     * Call event.proceed() once. Never calling it stops the flow; calling it twice skips a step.
     */
    fun handle(event: AdEvent)
}
