/*
 * Click listener that dismisses an AppDialog and runs a close callback, using the mode code to
 * choose which happens first.
 */
package app.dialog

import android.view.View
import app.ui.AppDialog

class ClickAction(
    private val dialog: AppDialog,
    private val onClose: () -> Any?,
private val mode: Int
) : (View) -> Unit {

    /**
     * Behaves the same as the primary constructor, with the callback taken first; it only swaps
     * the argument order.
     */
    constructor(
        onClose: () -> Any?,
        dialog: AppDialog,
        mode: Int
    ) : this(dialog, onClose, mode)

    /**
     * Modes 6, 7 and 8 run onClose before dismissing; other modes dismiss first, then run onClose.
     */
    override fun invoke(view: View) {
        when (mode) {
            6,7,8 -> {
                onClose.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                onClose.invoke()
            }
        }
    }
}
