package app.actions

import com.ralterix.hidden.ui.PrivacyActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sorts the top-level files in filesDir into images and videos, then hands the lists and the
 * storage sizes (in GB) to the progress updater on the main thread.
 */
class PrivacyScanFilesJob(
    private val activity: PrivacyActivity,
    private val totalSize: Long,
    private val freeSize: Long,
) {
    suspend operator fun invoke() {
        val allFiles = mutableListOf<File>()
        val imageFiles = mutableListOf<File>()
        val videoFiles = mutableListOf<File>()
        // Only the top level is scanned. A null listing, such as an unreadable directory, leaves
        // all lists empty.
        activity.filesDir.listFiles()?.forEach { file ->
            val ext = file.extension.lowercase()
            if (ext == "gif" || ext == "jpg" || ext == "png" || ext == "jpeg") {
                allFiles.add(file)
                imageFiles.add(file)
            } else if (ext == "avi" || ext == "mkv" || ext == "mp4") {
                allFiles.add(file)
                videoFiles.add(file)
            }
        }

        // The updater touches the UI, so it must run on Main.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, PrivacyProgressUpdater(activity, totalSize, freeSize, ArrayList(allFiles), ArrayList(imageFiles), ArrayList(videoFiles), null) as suspend CoroutineScope.() -> Any?)
    }
}
