/*
 * Moves the photo scan of one directory onto the IO dispatcher. CTPhotoScanTask does the scanning
 * and hands its result back to CTPhotoFragment itself.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTPhotoFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTPhotoLoadTask(
    private val directory: File,
    private val fragment: CTPhotoFragment
) : suspend (CoroutineScope) -> Unit {
    /** Lets CTPhotoFragment start the scan as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    /**
     * invoke ignores the scope it is given. This switch to IO is what keeps the directory listing
     * off the caller's thread.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        CTPhotoScanTask(directory, fragment).run()
    }
}
