package app.common

import android.util.Log

/** The ad SDK's log: a tagged message goes through every planted tree, [tree] writes to logcat. */
object AdLogger {
    @JvmField
    val tree: Logger = object : Logger() {
        override fun write(priority: Int, tag: String?, message: String) {
            Log.println(priority, tag ?: "CJAdSdk", message)
        }
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        // The tag is set first so the debug line below carries it; keep these two calls together
        // and in this order.
        Loggers.composite.setTag(tag)
        Loggers.composite.debug(message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) = log(tag, message)
}
