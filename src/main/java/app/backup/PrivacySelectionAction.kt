package app.backup

import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.main.PrivacyFragment
import java.util.ArrayList

class PrivacySelectionAction(
    private val fragment: PrivacyFragment,
    private val selected: ArrayList<*>,
    private val type: Int
) : () -> Unit {
    override fun invoke() = run()
    fun run() {
        // Type 0 passes true to the import, any other type passes false.
        if (type == 0) {
            ImportCallback.importIntoPrivacyFragment(fragment, selected, true)
        } else {
            ImportCallback.importIntoPrivacyFragment(fragment, selected, false)
        }
    }
}

/**
 * Runs when an import into PrivacyFragment has finished: the same completion as
 * PrivacyFragmentAction type 5 (selection reset, list reload, loading dialog closed). [kind] and
 * [deleteOriginals] record how the import was started.
 */
class PrivacyImportAction(
    private val kind: Int,
    private val fragment: PrivacyFragment,
    private val deleteOriginals: Boolean,
) : () -> Unit {
    override fun invoke() {
        PrivacyFragmentAction(fragment, 5).invoke()
    }
}
