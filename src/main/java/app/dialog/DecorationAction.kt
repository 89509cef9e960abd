/*
 * Selects, by an integer kind, either a divider setup for a DefaultDecoration or the closing of
 * the shared VIP dialog. invoke sends kinds 0–3 to configureDivider, which expects its argument to
 * be a DefaultDecoration. Kind 4 goes to the dismissal, and other kinds do nothing.
 */
package app.dialog

import com.ralterix.hidden.extensions.DefaultDecoration
import app.decoration.DividerOrientation

class DecorationAction(private val kind: Int) : (Any?) -> Unit {

    companion object {
        val DISMISS_DIALOG_ACTION = DecorationAction(4)
    }

    fun configureDivider(decoration: DefaultDecoration) {
        when (kind) {
            0 -> {
                decoration.setDivider(14)
                decoration.orientation = DividerOrientation.GRID
            }
            1 -> {
                decoration.setDivider(22)
                decoration.orientation = DividerOrientation.GRID
            }
            2 -> {
                decoration.setDivider(30)
                decoration.orientation = DividerOrientation.GRID
            }
            else -> {
                decoration.setDivider(19)
                decoration.orientation = DividerOrientation.GRID
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            4 -> {
                try {
                    val d = DialogAndImageHelper.vipDialog
                    // Only a dialog that is currently showing is dismissed, and only then is the
                    // shared reference cleared; exceptions are printed and swallowed.
                    if (d != null && d.isShowing) {
                        DialogAndImageHelper.vipDialog?.dismiss()
                        DialogAndImageHelper.vipDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The cast throws ClassCastException when the argument is not a DefaultDecoration.
            0, 1, 2, 3 -> configureDivider(p1 as DefaultDecoration)
            else -> Unit
        }
    }
}
