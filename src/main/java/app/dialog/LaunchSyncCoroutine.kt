package app.dialog

import kotlinx.coroutines.withContext
import y7.m0_2

class LaunchSyncCoroutine(
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        val dispatcher = m0_2.b

        // The whole sync, including onComplete, runs on this dispatcher, not on the caller's.
        withContext(dispatcher) {
            SyncTimeCoroutine(onComplete).run()
        }
    }
}
