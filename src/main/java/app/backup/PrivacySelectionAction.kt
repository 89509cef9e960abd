package app.backup

import app.privacy.importIntoPrivacyFragment
import com.ralterix.hidden.ui.main.PrivacyFragment
import java.util.ArrayList

class PrivacySelectionAction(
    private val fragment: PrivacyFragment,
    private val selected: ArrayList<*>,
    private val type: Int
) {
    fun run() {
        // Type 0 passes true to the import, any other type passes false.
        if (type == 0) {
            importIntoPrivacyFragment(fragment, selected, true)
        } else {
            importIntoPrivacyFragment(fragment, selected, false)
        }
    }
}
