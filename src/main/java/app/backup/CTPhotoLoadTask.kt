package app.backup

import com.ralterix.hidden.ui.main.CTPhotoFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTPhotoLoadTask(
    private val directory: File,
    private val fragment: CTPhotoFragment
) {
    /**
     * Scans the directory for images on the IO dispatcher.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        CTPhotoScanTask(directory, fragment).run()
    }
}
