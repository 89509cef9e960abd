/*
 * Closes an AppDialog when invoked; ClickForwarder hands it to confirm and cancel callbacks as
 * their deferred close.
 */
package app.dialog

import app.ui.AppDialog

/**
 * Dismisses the dialog; mode 2 extends the VIP period before dismissing.
 */
class DismissDialogAction(
    private val dialog: AppDialog,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        dismissDialog()
    }

    fun dismissDialog() {
        when (mode) {
            // Modes 0 and 1, and every value other than 2, only dismiss.
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> {
                DialogAndImageHelper.extendVip()
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
