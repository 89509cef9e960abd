package app.dialog

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies one private file into the public gallery: videos to Movies, everything else to
 * Pictures. The private file stays where it is.
 */
class ExportFileTask(private val file: File, private val activity: FragmentActivity) {

    /** Runs the copy on the IO dispatcher; returns whether the file reached public storage. */
    suspend fun run(): Boolean = withContext(Dispatchers.IO) {
        // Directories and missing paths export nothing.
        if (!file.isFile) return@withContext false
        // MimeTypeMap matches lowercase extensions only; an unknown extension is exported as a
        // JPEG image.
        val mime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase()) ?: "image/jpeg"
        val isVideo = mime.startsWith("video/")
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // RELATIVE_PATH is only honoured from Android 10 (API 29).
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES,
            )
        }
        val collection = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val resolver = activity.contentResolver
        // A null Uri means the provider refused the row, so there is nothing to clean up.
        val uri = resolver.insert(collection, values) ?: return@withContext false
        try {
            // Both streams are closed even when the copy throws.
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                ?: return@withContext false
            true
        } catch (e: Exception) {
            // Removes the half-written entry so the gallery shows no broken item.
            resolver.delete(uri, null, null)
            false
        }
    }

    companion object {
        /**
         * Exports [files] one after another in [activity]'s scope, then tells whether there were
         * files and each one was exported, and runs [then].
         */
        fun exportAll(files: List<*>, activity: FragmentActivity, then: () -> Unit) {
            activity.lifecycleScope.launch {
                // count runs every export, even after a failure; an empty list reports failure.
                // Example: 3 files with 2 exported gives 2 != 3, so the failure toast is shown.
                val exported = files.isNotEmpty() && files.count { ExportFileTask(it as File, activity).run() } == files.size
                AndroidUtils.showActivityToast(activity, if (exported) "导出成功" else "导出失败")
                then()
            }
        }
    }
}
