package app.hidden.logoff

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.dialog.LogoutConfirmDialog
import kotlinx.coroutines.launch

// Type 0 only closes the dialog; any other type logs out first, then closes and notifies.
class LogoutDialogClick(private val dialog: LogoutConfirmDialog, private val type: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // The logout call is suspending, so the dialog stays open and the callback waits
                // until it returns.
                dialog.lifecycleScope.launch {
                    dialog.userViewModel.value.logout()
                    dialog.dismissAllowingStateLoss()
                    // Runs after dismissal, so the callback never sees the dialog still showing.
                    dialog.callback.invoke()
                }
            }
        }
    }
}
