/*
 * Callback for the privacy screen, chosen by mode. Mode 0 reloads the list and dismisses the
 * loading dialog if one is present; any other value deletes the adapter's selected files and then
 * reloads the list.
 */
package app.actions

import com.ralterix.hidden.ui.PrivacyActivity
import java.io.File

class PrivacyActivityAction(
    private val activity: PrivacyActivity,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                activity.refreshList()
                activity.loadingDialog?.dismiss()
            }
            else -> {
                // The result of each delete is ignored, so a file that cannot be removed stays in
                // the refreshed list.
                activity.mAdapter.getSelectedFiles().forEach { file ->
                    (file as File).delete()
                }
                activity.refreshList()
            }
        }
    }
}
