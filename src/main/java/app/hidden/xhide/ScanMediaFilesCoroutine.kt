package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.XhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun scanMediaFilesCoroutine(
    dir: File,
    sizeLimit: Long,
    countLimit: Long,
    fragment: XhideMainFragment
) {
    val mediaFiles = ArrayList<File>()

    // listFiles returns null for a missing or unreadable directory, and then nothing is collected.
    dir.listFiles()?.forEach { file ->
        when (file.extension.lowercase()) {
            "avi", "mkv", "mp4", "gif", "jpg", "png", "jpeg" -> mediaFiles.add(file)
        }
    }


    withContext(Dispatchers.Main) { applyMediaFiles(sizeLimit, countLimit, fragment) }
}
