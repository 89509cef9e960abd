/*
 * Counts images and videos in one directory by lowercase extension and adds them to the shared
 * counters while collecting those files. It then hands the counts, sizes and list to
 * PrivacyStorageRefresh on the main thread.
 */
package app.backup

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyFileScanner(private val dir: File, private val imageCount: Ref.IntRef, private val fragment: PrivacyFragment, private val videoCount: Ref.IntRef, private val totalSize: Long, private val freeSize: Long) {
    suspend fun scan(){
        val list = ArrayList<File>()
        // A null listing, as for a missing directory or an I/O error, leaves counters and list
        // untouched. Other extensions are skipped, and the counters add to their existing values
        // rather than restarting at zero.
        dir.listFiles()?.forEach { file ->
            when (file.extension.lowercase()) {
                "jpg", "png", "gif", "jpeg" -> {
                    imageCount.element++
                    list.add(file)
                }
                "mp4", "mkv", "avi" -> {
                    videoCount.element++
                    list.add(file)
                }
            }
        }
        // 更新UI
        withContext(Dispatchers.Main) {
            PrivacyStorageRefresh(fragment, imageCount, videoCount, totalSize, freeSize, list).refresh()
        }
    }
}
