package app.backup

import com.ralterix.hidden.ui.main.CTVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun launchVideoScan(parentFile: File, fragment: CTVideoFragment) {
    // Runs the video scan on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO) {
        scanVideoFiles(parentFile, fragment)
    }
}
