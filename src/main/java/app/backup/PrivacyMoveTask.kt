/*
 * Runs PrivacyFileScanner on the IO dispatcher for one file, with the given start and end values.
 * It passes the same Ref.IntRef holders it was given, so any values the scanner writes into them
 * can be read by whoever created them. The scope passed to invoke is not used.
 */
package app.backup

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyMoveTask(
    private val file: File,
    private val sourceDir: Ref.IntRef,
    private val fragment: PrivacyFragment,
    private val stateRef: Ref.IntRef,
    private val start: Long,
    private val end: Long
) : suspend (CoroutineScope) -> Unit {
    /** Lets PrivacyFragment start the scan as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() = withContext(Dispatchers.IO) {
        PrivacyFileScanner(file, sourceDir, fragment, stateRef, start, end).scan()
    }
}
