/*
 * Keeps the files directly inside parentFile whose lower-cased extension is mp4, mkv or avi. It
 * then passes them on the main thread to CTVideoSetDataCoroutine. A null listFiles result leaves
 * the list empty.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun scanVideoFiles(parentFile: File, fragment: CTVideoFragment) {
    val arrays = ArrayList<File>()
    val supportFiles = parentFile.listFiles()
    //筛选视频格式
    supportFiles?.let {
        for (supportFile in supportFiles) {
            when (supportFile.extension.lowercase(Locale.ROOT)) {
                "mp4", "mkv", "avi" -> arrays.add(supportFile)
            }
        }
    }
    withContext(Dispatchers.Main) {
        CTVideoSetDataCoroutine(fragment, arrays, null).invokeSuspend(Unit)
    }
}
