package app.dialog

import android.app.Dialog
import android.view.View

/** Dismisses [dialog], then runs [action]. [kind] is the caller's button code. */
class DialogActionListener(
    private val dialog: Dialog,
    private val action: () -> Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is already dismissed when action runs; kind is never read here.
        dialog.dismiss()
        action.invoke()
    }
}
