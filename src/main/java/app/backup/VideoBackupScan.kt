package app.backup

import com.ralterix.hidden.ui.main.VideoBackupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * 视频备份扫描任务
 */
suspend fun scanVideoBackupFiles(
    dir: File,
    fragment: VideoBackupFragment,
    rangeStart: Long,
    rangeEnd: Long
) {
    // 过滤有效视频文件
    val validFiles = ArrayList<File>()
    // listFiles returns null when dir is missing or unreadable, so nothing is added and an empty
    // list is passed on.
    dir.listFiles()?.forEach { file ->
        val extension = file.extension.lowercase(Locale.ROOT)
        // Matching is case-insensitive, so "CLIP.MP4" counts; any other extension is skipped.
        when (extension) {
            "mp4", "avi", "mkv" -> validFiles.add(file)
        }
    }
    // Switches to Main because VideoBackupWork receives the fragment.
    withContext(Dispatchers.Main) {
        // rangeStart and rangeEnd are passed in as the total and free space in GB.
        VideoBackupWork(fragment, rangeStart, rangeEnd, validFiles).run()
    }
}

/**
 * Shows a finished video scan on VideoBackupFragment: the storage figures (in GB), the progress
 * ring and the file list. Must run on the main thread.
 */
class VideoBackupWork(
    private val fragment: VideoBackupFragment,
    private val totalGb: Long,
    private val freeGb: Long,
    private val files: ArrayList<File>,
) {
    fun run() {
        val binding = fragment.binding
        // Used space is total minus free: 128 total and 40 free shows 88.
        val usedGb = totalGb - freeGb
        binding.mustSpaceUseTv.text = usedGb.toString()
        binding.mustSpaceAllTv.text = totalGb.toString()
        // The progress max is the total, so the ring fills by used over total, e.g. 88 of 128.
        binding.mustProgressBar.setMax(totalGb.toInt())
        binding.mustProgressBar.setProgress(usedGb.toInt())
        // files is empty when the directory is missing or unreadable.
        fragment.mAdapter.setData(files)
    }
}
