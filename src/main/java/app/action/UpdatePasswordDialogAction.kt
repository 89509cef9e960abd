package app.action

import app.dialog.EntryPasswordManager
import app.dialog.PrefsStore
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity

class UpdatePasswordDialogAction(
    private val activity: UpdataPasswordActivity,
    private val kind: Int
) : () -> Unit {
    /**
     * Kind 0 closes and reopens password setup. Kind 1 clears the entry. Any other kind only
     * closes.
     */
    override fun invoke() {
        when (this.kind) {
            0 -> {
                this.activity.finish()
                SetPasswordActivity.openSetPassword(this.activity)
            }

            1 -> {
                // Stores an empty entry password and sets the expression back to "normal" before
                // closing.
                EntryPasswordManager.saveEntryPassword("")
                PrefsStore.put("normal", "KEY_CUR_COMPONENT_NAME")
                this.activity.finish()
            }

            else -> {
                this.activity.finish()
            }
        }
    }
}
