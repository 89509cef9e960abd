package app.dialog

import android.view.View
import app.widget.AppDialog

class ClickAction(
    private val dialog: AppDialog,
    private val onClose: () -> Unit,
private val saveSuccessEvent: Int
) : (View) -> Unit {

    constructor(
        onClose: () -> Unit,
        dialog: AppDialog,
        saveSuccessEvent: Int
    ) : this(dialog, onClose, saveSuccessEvent)

    /**
     * Modes 6, 7 and 8 run onClose before dismissing; other modes are handed to the external
     * helper.
     */
    override fun invoke(view: View) {
        when (saveSuccessEvent) {
            6,7,8 -> {
                onClose.invoke()
                dialog.dismiss()
            }
            else -> {
                com.kwad.sdk.n.n.u(view, "it", dialog, onClose)
            }
        }
    }
}
