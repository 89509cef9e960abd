/*
 * Click listener that dismisses the given AppDialog, whatever the mode.
 */
package app.dialog

import android.view.View
import app.ui.AppDialog

class DismissOnClick(
    private val dialog: AppDialog,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
