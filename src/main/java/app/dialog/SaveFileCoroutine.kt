package app.dialog

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Saves one picked file: by default a copy goes into the app's private files folder, which the
 * private space lists; with [toPublic] it is exported to the public gallery instead. [onDone]
 * runs on the main thread afterwards, whether or not the copy succeeded.
 */
class SaveFileCoroutine(
    private val activity: FragmentActivity,
    private val file: File,
    private val toPublic: Boolean,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        if (toPublic) {
            ExportFileTask(file, activity).run()
        } else {
            withContext(Dispatchers.IO) {
                try {
                    if (file.isFile) file.copyTo(File(activity.filesDir, file.name), overwrite = true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        withContext(Dispatchers.Main) { onDone.invoke() }
    }
}
