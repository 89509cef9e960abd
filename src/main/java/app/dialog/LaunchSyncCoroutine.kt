package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchSyncCoroutine(
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        // The whole sync, including onComplete, runs on the IO dispatcher, not on the caller's.
        withContext(Dispatchers.IO) {
            SyncTimeCoroutine(onComplete).run()
        }
    }
}
