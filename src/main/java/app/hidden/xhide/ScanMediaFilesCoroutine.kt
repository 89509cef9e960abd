/*
 * Collects a directory's direct children that have video or image extensions, compared
 * case-insensitively. It then writes used and total storage to the home card on the main thread.
 */
package app.hidden.xhide

import android.widget.TextView
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.xhide.XhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun scanMediaFilesCoroutine(
    dir: File,
    totalSize: Long,
    freeSize: Long,
    fragment: XhideMainFragment
) {
    val mediaFiles = ArrayList<File>()

    // listFiles returns null for a missing or unreadable directory, and the safe call then skips
    // the scan.
    dir.listFiles()?.forEach { file ->
        when (file.extension.lowercase()) {
            "avi", "mkv", "mp4", "gif", "jpg", "png", "jpeg" -> mediaFiles.add(file)
        }
    }


    withContext(Dispatchers.Main) { applyMediaFiles(totalSize, freeSize, fragment) }
}

/** Shows the storage sizes (in GB) on the storage entry of the xhide home card. */
fun applyMediaFiles(totalSize: Long, freeSize: Long, fragment: XhideMainFragment) {
    if (fragment.view == null) return
    // Values are printed unconverted with a G suffix: totalSize 64 and freeSize 20 give 44G/64G.
    fragment.mDataBinding.mustSdcardAny.findViewById<TextView>(R.id.tv_sdcard_size).text = "${totalSize - freeSize}G/${totalSize}G"
}
