package common

import kotlinx.coroutines.CoroutineScope

/** Holds the main screen's coroutine scope for work started outside a screen. */
object ScopeHolder {
    /**
     * This is null until init runs, and only init sets it.
     */
    var scope: CoroutineScope? = null
        private set

    @JvmStatic
    fun init(scope: CoroutineScope) {
        this.scope = scope
    }
}
