/*
 * Wraps an import into PictureBackupFragment as a no-argument callable: action 0 calls
 * ImportCallback.importIntoPictureBackupFragment with true, any other code with false, and files
 * is passed on as given.
 */
package app.backup

import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.main.PictureBackupFragment
import java.util.ArrayList

class PictureBackupListAction(
    private val fragment: PictureBackupFragment,
    private val files: ArrayList<out Any?>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                ImportCallback.importIntoPictureBackupFragment(fragment, files, true)
            }
            else -> {
                ImportCallback.importIntoPictureBackupFragment(fragment, files, false)
            }
        }
    }
}
