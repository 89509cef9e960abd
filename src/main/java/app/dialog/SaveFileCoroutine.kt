package app.dialog

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException

/**
 * Saves one picked file: by default a copy goes into the app's private files folder, which the
 * private space lists, under a name no other file there has; with [toPublic] it is exported to the
 * public gallery instead. [onDone] runs on the main thread afterwards and is told whether the copy
 * succeeded.
 */
class SaveFileCoroutine(
    private val activity: FragmentActivity,
    private val file: File,
    private val toPublic: Boolean,
    private val onDone: (Boolean) -> Unit
) {
    suspend fun run() {
        // The public route copies into the gallery and leaves the private folder untouched.
        val saved = if (toPublic) {
            ExportFileTask(file, activity).run()
        } else {
            withContext(Dispatchers.IO) {
                var target: File? = null
                try {
                    if (!file.isFile) throw FileNotFoundException(file.path)
                    // createNewFile claims a name atomically, so two saves of the same name get
                    // different targets.
                    target = freeTarget()
                    // writes into the claimed file: deleting it first would free its name for another copy
                    file.inputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only a file this run claimed is deleted; a missing source fails before any
                    // name is claimed.
                    target?.delete()
                    false
                }
            }
        }
        // onDone runs on Main for both routes, on success and on failure.
        withContext(Dispatchers.Main) { onDone.invoke(saved) }
    }

    /** Claims the first free name: the file's own, else "name(1).ext", "name(2).ext" and so on. */
    private fun freeTarget(): File = generateSequence(0) { it + 1 }.map { n ->
        val suffix = if (file.extension.isEmpty()) "" else ".${file.extension}"
        // Example: if "a.jpg" is taken, "a(1).jpg" and then "a(2).jpg" are tried; without an
        // extension, "notes(1)".
        File(activity.filesDir, if (n == 0) file.name else "${file.nameWithoutExtension}($n)$suffix")
    }.first { it.createNewFile() }
}
