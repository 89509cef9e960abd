package app.vip.callbacks

import callbacks.AdEventStep

/**
 * The main screen's start-up flow: its steps run one after another, each going on with
 * [proceed] when it is done, and [onFinish] runs after the last one.
 */
class AdEvent(private val steps: List<AdEventStep>, private val onFinish: () -> Unit) {
    private var next = 0

    fun start() {
        next = 0
        proceed()
    }

    fun proceed() {
        // next moves before handle runs, so a step that calls proceed at once reaches the
        // following step.
        if (next < steps.size) steps[next++].handle(this) else onFinish()
    }
}
