/*
 * Lists the top level of one directory and sorts files by extension into image and video lists
 * plus one combined list. It then hands all three, with the time range, to
 * BackupSpaceUpdateCoroutine on the main thread. Subdirectories are not searched.
 */
package app.backup

import com.ralterix.hidden.ui.main.BackupSpaceFragment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanMediaFilesJob(

    private val directory: File,

    private val fragment: BackupSpaceFragment,

    private val startTime: Long,

    private val endTime: Long

) {

    // 协程方法（跑在 IO，结果回主线程）

    suspend fun run() {

        val allList = ArrayList<File>()

        val imageList = ArrayList<File>()

        val videoList = ArrayList<File>()

        // listFiles returns null when the path is not a readable directory. Then all three lists
        // stay empty, but the update still runs.
        val files = directory.listFiles()

        if (files != null) {

            for (file in files) {

                val type = file.extension

                // The match ignores case, using Locale.ROOT, so "PHOTO.JPG" goes to imageList.
                // Names with no dot have an empty extension and are skipped, like any other type.
                when (type.lowercase(Locale.ROOT)) {

                    "jpg", "png", "jpeg", "gif" -> {

                        // allList holds each matched file once, in listFiles order, mixing images
                        // and videos.
                        allList.add(file)

                        imageList.add(file)

                    }

                    "mp4", "avi", "mkv" -> {

                        allList.add(file)

                        videoList.add(file)

                    }

                }

            }

        }
        withContext(Dispatchers.Main) {
            BackupSpaceUpdateCoroutine(
                fragment,
                startTime,
                endTime,
                imageList,
                videoList,
                allList,
                null
            ).invokeSuspend(Unit)
        }

    }

}
