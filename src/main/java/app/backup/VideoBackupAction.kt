package app.backup

import com.ralterix.hidden.ui.main.VideoBackupFragment
import java.io.File

class VideoBackupAction(

    private val fragment: VideoBackupFragment,

    private val list: ArrayList<File>,

    private val index: Int
) : ClickCallback {

    override fun invoke() {

        // Index 0 maps to true for the import flag; any other index maps to false.
        importIntoVideoBackupFragment(fragment, list, index == 0)

    }

}
