/*
 * Exposes an import into BackupSpaceFragment as a no-argument callback.
 */
package app.backup

import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.main.BackupSpaceFragment

class BackupSpaceAction(

    private val fragment: BackupSpaceFragment,

    private val list: ArrayList<out Any?>,

    private val index: Int
) : () -> Unit {

    override fun invoke() {

        // Only index 0 passes true; every other index passes false.
        ImportCallback.importIntoBackupSpaceFragment(fragment, list, index == 0)

    }

}
