package app.hidden.logoff

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.dialog.LogoffConfirmDialog
import kotlinx.coroutines.launch

// Type 0 only closes the dialog; any other type logs off first, then closes and notifies.
class LogoffDialogClick(private val dialog: LogoffConfirmDialog, private val type: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // The logoff call is suspending, so the dialog stays open and the callback waits
                // until it returns.
                dialog.lifecycleScope.launch {
                    dialog.userViewModel.value.logoff()
                    dialog.dismissAllowingStateLoss()
                    // Runs after dismissal, so the callback never sees the dialog still showing.
                    dialog.callback.invoke()
                }
            }
        }
    }
}
