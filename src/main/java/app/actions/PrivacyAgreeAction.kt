/*
 * Runs the given callback first, then shows the storage permission dialog with a type-1
 * MultiActionRunnable as its follow-up, which opens the gallery with index.
 */
package app.actions

import app.dialog.DialogAndImageHelper
import com.ralterix.hidden.ui.PrivacyActivity

internal class PrivacyAgreeAction(
    private val activity: PrivacyActivity,
    private val index: Int
) : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) {
        callback.invoke()
        DialogAndImageHelper.showStoragePermissionDialog(
            activity,
            MultiActionRunnable(activity, index, 1)
        )
    }
}
