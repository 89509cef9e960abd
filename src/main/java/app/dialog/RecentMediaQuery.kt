/*
 * Lists the file paths of every image and video in the external MediaStore collection, most
 * recently modified first, and hands them to the callback in one call. invoke runs the query and
 * the callback on the calling thread. If the query returns null, the callback still receives an
 * empty list.
 */
package app.dialog

import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity

class RecentMediaQuery(
    private val activity: FragmentActivity,
    private val callback: (List<String>) -> Unit
) {
    operator fun invoke() {
        val recentVideoPaths = mutableListOf<String>()
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        val contentUri = MediaStore.Files.getContentUri("external")

        // 只查询图片和视频
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (" +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}, " +
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")"
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

        activity.contentResolver.query(
            contentUri,
            projection,
            selection,
            null,
            sortOrder
        )?.use { cursor ->
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            while (cursor.moveToNext()) {
                recentVideoPaths.add(cursor.getString(pathColumn))
            }
        }

        callback(recentVideoPaths)
    }
}
