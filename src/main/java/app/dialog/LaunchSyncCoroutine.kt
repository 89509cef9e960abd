package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchSyncCoroutine(
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        val dispatcher = Dispatchers.IO

        // The whole sync, including onComplete, runs on this dispatcher, not on the caller's.
        withContext(dispatcher) {
            SyncTimeCoroutine(onComplete).run()
        }
    }
}
