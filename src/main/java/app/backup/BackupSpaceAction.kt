package app.backup

import com.ralterix.hidden.ui.main.BackupSpaceFragment
import java.io.File

class BackupSpaceAction(

    private val fragment: BackupSpaceFragment,

    private val list: ArrayList<File>,

    private val index: Int
) : ClickCallback {

    override fun invoke() {

        // Index 0 maps to true for the import flag; any other index maps to false.
        importIntoBackupSpaceFragment(fragment, list, index == 0)

    }

}
