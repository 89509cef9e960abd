/*
 * Runs the media scan and storage display on the IO dispatcher; the scan itself switches back to
 * the main thread for the view update.
 */
package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.XhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun scanMediaFilesLauncherCoroutine(
    dir: File,
    totalSize: Long,
    freeSize: Long,
    fragment: XhideMainFragment
) {
    withContext(Dispatchers.IO) {
        scanMediaFilesCoroutine(dir, totalSize, freeSize, fragment)
    }
}
