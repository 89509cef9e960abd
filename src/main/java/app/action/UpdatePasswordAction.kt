/*
 * Handles UpdataPasswordActivity events by kind. Kind 0 changes the title when a remove action
 * arrives in modify mode. Kind 1 receives an entered password. Outside modify mode it builds a
 * remove-password dialog that cannot be cancelled, with buttons wired to
 * UpdatePasswordDialogAction kinds 1 and 2. In modify mode it saves the password and shows the
 * update dialog. Other kinds finish the activity.
 */
package app.action

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.common.MultiActionLambda
import app.dialog.ClickAction
import app.dialog.DialogHelper
import app.dialog.EntryPasswordManager
import app.ui.AppDialog
import app.util.ViewUtils
import com.allen.library.shape.ShapeRelativeLayout
import com.allen.library.shape.ShapeTextView
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.password.UpdataPasswordActivity

class UpdatePasswordAction(
    private val activity: UpdataPasswordActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (this.kind) {
            0 -> {
                val isFromRemoveBtn = p as Boolean
                // p must be a Boolean here. The title changes only when the activity is in modify
                // mode and the flag is also true.
                if (this.activity.isModifyMode && isFromRemoveBtn) {
                    this.activity.mDataBinding
                        .mustTitleTv
                        .setText("新密码设置")
                }
            }

            1 -> {
                val password = p as String
                // p must be a String here. Outside modify mode the password is not saved, because
                // agreeing in the dialog clears the entry password instead.
                if (!this.activity.isModifyMode) {
                    val onAgree = UpdatePasswordDialogAction(this.activity, 1)
                    val onDisagree = UpdatePasswordDialogAction(this.activity, 2)
                    val dialog = AppDialog(this.activity)
                    val contentView =
                        LayoutInflater.from(this.activity).inflate(R.layout.dialog_remove_password, null, false)
                    // every required child view must exist, else report the first missing id
                    var missingId = R.id.iv_dialog_close
                    // missingId moves to the next id before each lookup, so after a failed lookup
                    // it names the view that was missing. For example, a missing agree button
                    // leaves it at must_agree_any.
                    if (ViewBindings.findChildViewById<ImageView>(contentView, R.id.iv_dialog_close) != null) {
                        missingId = R.id.must_agree_any
                        val mustAgreeAny: ShapeTextView? =
                            ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.must_agree_any)
                        if (mustAgreeAny != null) {
                            missingId = R.id.must_disagree_any
                            val mustDisagreeAny: ShapeTextView? =
                                ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.must_disagree_any)
                            if (mustDisagreeAny != null) {
                                missingId = R.id.srl_dialog_remove_password
                                if (ViewBindings.findChildViewById<ShapeRelativeLayout>(
                                        contentView,
                                        R.id.srl_dialog_remove_password
                                    ) != null
                                ) {
                                    // The cast requires the layout's root to be a FrameLayout; any
                                    // other root throws ClassCastException.
                                    dialog.setContentView(contentView as FrameLayout)
                                    // Agree leads to UpdatePasswordDialogAction kind 1, which
                                    // clears the password, stores normal as the component name,
                                    // reapplies the icon and finishes. Disagree leads to kind 2,
                                    // which only finishes.
                                    ViewUtils.setOnClick(mustAgreeAny, ClickAction(dialog, onAgree, 16))
                                    ViewUtils.setOnClick(mustDisagreeAny, ClickAction(dialog, onDisagree, 17))
                                    // With both flags off, neither an outside touch nor the back
                                    // key closes the dialog.
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.setCancelable(false)
                                    // Showing the dialog on a finishing activity would try to
                                    // attach a window to an activity that is going away, so the
                                    // show is skipped then.
                                    if (!this.activity.isFinishing) {
                                        dialog.show()
                                    }
                                    return
                                }
                            }
                        }
                    }
                    // The throw below is reached only when a lookup failed, because a complete
                    // layout returns above.
                    val resourceName = contentView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                } else {
                    // In modify mode the password is saved before the dialog opens. The dialog's
                    // second callback, kind 0, finishes and restarts SetPasswordActivity.
                    EntryPasswordManager.saveEntryPassword(password)
                    DialogHelper.showUpdatePasswordDialog(
                        this.activity,
                        password,
                        MultiActionLambda(10, this.activity, password),
                        UpdatePasswordDialogAction(this.activity, 0)
                    )
                }
            }

            else -> {
                this.activity.finish()
            }
        }
    }
}
