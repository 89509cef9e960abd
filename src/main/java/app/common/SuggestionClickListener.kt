package app.common

import android.app.Dialog
import android.view.View

/**
 * The buttons of the "other suggestion" sheet. The close button only dismisses the sheet; the
 * submit button dismisses it and runs [action], which closes the ad.
 */
class SuggestionClickListener private constructor(
    private val dialog: Dialog,
    private val root: View,
    private val action: () -> Any?,
    private val submit: Boolean
) : View.OnClickListener {

    /** The close button. */
    constructor(dialog: Dialog, root: View, action: () -> Any?) : this(dialog, root, action, false)

    /** The submit button. */
    constructor(dialog: Dialog, action: () -> Any?, root: View) : this(dialog, root, action, true)

    override fun onClick(v: View) {
        // The sheet is dismissed before the action runs. The two constructors differ only in
        // parameter order, and that order picks close or submit.
        dialog.dismiss()
        if (submit) action.invoke()
    }
}
