package app.backup

import com.ralterix.hidden.ui.main.PictureBackupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun launchPictureScan(
    parentFile: File, fragment: PictureBackupFragment,
    totalSpaceBytes: Long,
    freeSpaceBytes: Long
) {
    // The folder listing runs on the IO dispatcher; the scan itself switches back to Main when it
    // reports.
    withContext(Dispatchers.IO) {
        scanImageFiles(parentFile, fragment, totalSpaceBytes, freeSpaceBytes)
    }
}
