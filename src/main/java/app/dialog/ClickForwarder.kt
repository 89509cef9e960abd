/*
 * On click, passes onConfirm a DismissDialogAction for this dialog and mode, so the callback
 * decides when the dialog closes.
 */
package app.dialog

import android.view.View
import app.ui.AppDialog

class ClickForwarder(
    private val onConfirm: (() -> Unit) -> Unit,
    private val dialog: AppDialog,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onConfirm.invoke(
            DismissDialogAction(
                dialog,
                mode
            )
        )
    }
}
