/*
 * Runs the picture scan on Dispatchers.IO. The class is a suspend block over a CoroutineScope that
 * ignores its scope and calls launchPictureScan. That function switches to IO for scanImageFiles,
 * which in turn returns to the main thread for the fragment update.
 */
package app.backup

import com.ralterix.hidden.ui.main.PictureBackupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun launchPictureScan(
    parentFile: File, fragment: PictureBackupFragment,
    totalSpaceBytes: Long,
    freeSpaceBytes: Long
) {
    withContext(Dispatchers.IO) {
        scanImageFiles(parentFile, fragment, totalSpaceBytes, freeSpaceBytes)
    }
}

/** The picture scan as a coroutine block, as PictureBackupFragment starts it. */
class PictureScanLauncher(
    private val parentFile: File,
    private val fragment: PictureBackupFragment,
    private val totalSpaceBytes: Long,
    private val freeSpaceBytes: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        launchPictureScan(parentFile, fragment, totalSpaceBytes, freeSpaceBytes)
}
