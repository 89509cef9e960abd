package app.backup

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyMoveTask(
    private val file: File,
    private val sourceDir: Ref.ObjectRef<File>,
    private val fragment: PrivacyFragment,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val start: Long,
    private val end: Long
) {
    /**
     * The scan runs on the IO dispatcher; the refs are shared with the scanner and may be written
     * by it.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        PrivacyFileScanner(file, sourceDir, fragment, stateRef, start, end).run()
    }
}
