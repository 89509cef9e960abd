/*
 * Wraps an import of picked files into CTVideoFragment as a no-argument callable that runs
 * ImportCallback.importIntoVideoFragment with a flag chosen from the action code;
 * CTPhotoSelectAction does the same for CTPhotoFragment.
 */
package app.backup

import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.main.CTVideoFragment
import java.util.ArrayList
import com.ralterix.hidden.ui.main.CTPhotoFragment

class CTVideoListAction(
    private val fragment: CTVideoFragment,
    private val files: ArrayList<out Any?>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Only code 0 passes true; 1, a negative code or any unknown code takes the false branch,
        // and files is passed on as given, with its elements unchecked here.
        when (action) {
            0 -> {
                ImportCallback.importIntoVideoFragment(fragment, files, true)
            }
            else -> {
                ImportCallback.importIntoVideoFragment(fragment, files, false)
            }
        }
    }
}

/**
 * Imports the given files into CTPhotoFragment; action 0 passes true, any other code passes false.
 */
class CTPhotoSelectAction(
    private val fragment: CTPhotoFragment,
    private val files: ArrayList<out Any?>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                ImportCallback.importIntoPhotoFragment(fragment, files, true)
            }
            else -> {
                ImportCallback.importIntoPhotoFragment(fragment, files, false)
            }
        }
    }
}
