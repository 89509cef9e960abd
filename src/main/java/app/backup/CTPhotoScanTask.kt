/*
 * Collects the image files of one directory on the calling dispatcher. It then switches to the
 * main dispatcher and passes the list to CTPhotoFragment through CTPhotoSetDataCoroutine.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTPhotoFragment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTPhotoScanTask(
    private val directory: File,
    private val fragment: CTPhotoFragment
) {
    suspend fun run() {
        val mutableList = ArrayList<File>()
        // listFiles returns null when the path is not a directory or cannot be read. The list then
        // stays empty, and the fragment is still called with it.
        val files = directory.listFiles()
        if (files != null) {
            for (element in files) {
                val extension = element.extension
                // Locale.ROOT makes "PHOTO.JPG" match "jpg" whatever the device language is. Files
                // with any other extension are skipped.
                val lowerExtension = extension.lowercase(Locale.ROOT)
                when (lowerExtension) {
                    "gif", "jpg", "png", "jpeg" -> mutableList.add(element)
                }
            }
        }
        withContext(Dispatchers.Main) {
            CTPhotoSetDataCoroutine(fragment, mutableList, null).invokeSuspend(Unit)
        }
    }
}
