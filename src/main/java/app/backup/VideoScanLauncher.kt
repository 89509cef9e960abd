/*
 * Runs scanVideoFiles on Dispatchers.IO. The class is a suspend block that ignores its
 * CoroutineScope argument and just calls launchVideoScan with its stored directory and fragment.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun launchVideoScan(parentFile: File, fragment: CTVideoFragment) {
    withContext(Dispatchers.IO) {
        scanVideoFiles(parentFile, fragment)
    }
}

/** The video scan as a coroutine block, as CTVideoFragment starts it. */
class VideoScanLauncher(
    private val parentFile: File,
    private val fragment: CTVideoFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchVideoScan(parentFile, fragment)
}
