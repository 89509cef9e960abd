/*
 * Lets a fragment start a media scan as a suspend block. Invoking it switches to Dispatchers.IO
 * and runs ScanMediaFilesJob, which lists the directory and hands the results, with the time
 * range, back on the main thread.
 */
package app.backup

import com.ralterix.hidden.ui.main.BackupSpaceFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 启动扫描
 */
class LaunchScanJob(
    private val directory: File,
    private val fragment: BackupSpaceFragment,
    private val startTime: Long,
    private val endTime: Long
) : suspend (CoroutineScope) -> Unit {

    /** Lets the fragment start the scan as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The scan does not filter by startTime or endTime; it only forwards them to the update
        // step.
        withContext(Dispatchers.IO) {
            ScanMediaFilesJob(
                directory,
                fragment,
                startTime,
                endTime
            ).run()
        }
    }

}
