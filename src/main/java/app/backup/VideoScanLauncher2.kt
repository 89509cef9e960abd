package app.backup

import com.ralterix.hidden.ui.main.VideoBackupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 视频文件夹扫描启动器
 */
suspend fun VideoScanLauncher2(
    file: File,
    fragment: VideoBackupFragment,
    rangeStart: Long,
    rangeEnd: Long
) {
    // Moves the directory listing onto IO; VideoScanTask then returns to Main for the result.
    withContext(Dispatchers.IO) {
        VideoScanTask(file, fragment, rangeStart, rangeEnd)
    }
}
