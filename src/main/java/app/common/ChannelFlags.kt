package app.common

import org.koin.core.context.GlobalContext

/**
 * Channel settings of this build, from the Koin properties: `extraChannel` (any value gives
 * channel "003") and the switches `useChannel001`, `useChannel002` and `useChannel004`.
 */
object ChannelFlags {
    var extraChannel: String? = null
        private set
    var useChannel001: Lazy<Boolean> = lazyOf(false)
        private set
    var useChannel002: Lazy<Boolean> = lazyOf(false)
        private set
    var useChannel004: Lazy<Boolean> = lazyOf(false)
        private set

    fun load() {
        // If Koin has not started, every flag stays false, so load must run after Koin starts.
        val koin = GlobalContext.getOrNull() ?: return
        extraChannel = koin.getProperty<String>("extraChannel")
        // Read on first access, not at load; only "true", in any case, turns a switch on.
        useChannel001 = lazy { koin.getProperty("useChannel001", "false").toBoolean() }
        useChannel002 = lazy { koin.getProperty("useChannel002", "false").toBoolean() }
        useChannel004 = lazy { koin.getProperty("useChannel004", "false").toBoolean() }
    }
}
