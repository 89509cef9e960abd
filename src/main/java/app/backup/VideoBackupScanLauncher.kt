package app.backup

import com.ralterix.hidden.ui.main.VideoBackupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 视频文件夹扫描启动器
 */
class VideoBackupScanLauncher(
    private val file: File,
    private val fragment: VideoBackupFragment,
    private val rangeStart: Long,
    private val rangeEnd: Long
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is never used; the scan runs in the caller's coroutine, so cancelling the
   * caller also cancels the IO block.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Moves the directory listing onto IO; scanVideoBackupFiles then returns to Main for the
    // result.
    withContext(Dispatchers.IO) {
        scanVideoBackupFiles(file, fragment, rangeStart, rangeEnd)
    }
}
  }
