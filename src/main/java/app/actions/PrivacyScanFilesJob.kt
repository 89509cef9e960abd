package app.actions

import com.ralterix.hidden.ui.PrivacyActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sorts the top-level files in filesDir into images and videos, then hands the lists to the
 * progress updater on the main thread.
 */
class PrivacyScanFilesJob(
    private val activity: PrivacyActivity,
    private val startTime: Long,
    private val endTime: Long,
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
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val update = PrivacyProgressUpdater(
                activity, startTime, endTime, ArrayList<Any?>(allFiles), ArrayList<Any?>(imageFiles), ArrayList<Any?>(videoFiles), null
            ) as suspend CoroutineScope.() -> Unit
            update()
        }
    }
}
