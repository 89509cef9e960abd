/*
 * Collects the files directly inside parentFile whose extension is png, jpg, gif or jpeg. The
 * extension is compared in lower case with Locale.ROOT, so "IMG.JPG" matches. It then moves to the
 * main thread and hands the list and space figures to PictureBackupUpdateCoroutine.
 */
package app.backup

import com.ralterix.hidden.ui.main.PictureBackupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun scanImageFiles(
    parentFile: File, fragment: PictureBackupFragment,
    totalSpaceBytes: Long,
    freeSpaceBytes: Long
) {
    val arrays = ArrayList<File>()
    // listFiles returns null when parentFile is not a readable directory. The list then stays
    // empty, but the update still runs.
    val supportFiles = parentFile.listFiles()
    //筛选图片格式
    supportFiles?.let {
        for (supportFile in supportFiles) {
            when (supportFile.extension.lowercase(Locale.ROOT)) {
                "png", "jpg", "gif", "jpeg" -> arrays.add(supportFile)
            }
        }
    }
    withContext(Dispatchers.Main) {
        PictureBackupUpdateCoroutine(fragment, totalSpaceBytes, freeSpaceBytes, arrays, null).invokeSuspend(Unit)
    }
}
