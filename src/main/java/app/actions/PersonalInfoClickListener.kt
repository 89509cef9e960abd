/*
 * Handles clicks on the personal information screen according to the click type fixed at
 * construction: closing the screen, confirming logout, showing a confirmation dialog, opening
 * feedback or about, or clearing the cache. For type 2 it inflates the exit dialog layout and
 * looks up four child views in turn, and only when all four exist does it wire their clicks and
 * show the dialog. Otherwise it throws, naming the first missing view. The cache branch updates
 * both the activity's fields and the stored preferences.
 */
package app.actions

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.AboutActivity
import com.ralterix.hidden.ui.FeedbackActivity
import com.ralterix.hidden.ui.PersonalInformationActivity
import app.dialog.ClickAction
import app.dialog.DialogHelper
import app.dialog.DismissOnClick
import app.dialog.PrefsStore
import app.util.AndroidUtils
import app.util.ViewUtils
import app.ui.AppDialog

class PersonalInfoClickListener(
    private val activity: PersonalInformationActivity,
    private val clickType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickType) {
            0 -> activity.finish()
            // Logout goes through the shared dialog helper, with PersonalInfoScopeLambda of type 1
            // handed to it.
            1 -> DialogHelper.showLogoutDialog(activity, PersonalInfoScopeLambda(activity, 1))
            2 -> {
                val confirmAction = PersonalInfoScopeLambda(activity, 2)
                val dialog = AppDialog(activity)
                // The view is inflated with a null parent and without attaching, because it
                // becomes the dialog's content later; the FrameLayout cast below requires the
                // layout's root to be one.
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null, false)
                // id of the first child view found missing, for the error message
                var missingId = R.id.iv_dialog_close
                // Each step moves missingId forward before looking up the next view, so when a
                // lookup returns null the id still names that view; e.g. if must_content_tv is
                // absent, missingId is must_content_tv when control falls through to the throw.
                val ivDialogClose = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.iv_dialog_close)
                if (ivDialogClose != null) {
                    missingId = R.id.must_agree_any
                    val mustAgreeAny = ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_agree_any)
                    if (mustAgreeAny != null) {
                        missingId = R.id.must_content_tv
                        val mustContentTv = ViewBindings.findChildViewById<TextView>(dialogView, R.id.must_content_tv)
                        if (mustContentTv != null) {
                            missingId = R.id.must_disagree_any
                            val mustDisagreeAny =
                                ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_disagree_any)
                            if (mustDisagreeAny != null) {
                                dialog.setContentView(dialogView as FrameLayout)
                                // Agree runs the confirm action through ClickAction; disagree and
                                // the close icon only dismiss the dialog.
                                ViewUtils.setOnClick(mustAgreeAny, ClickAction(dialog, confirmAction, 5))
                                ViewUtils.setOnClick(mustDisagreeAny, DismissOnClick(dialog, 6))
                                ViewUtils.setOnClick(ivDialogClose, DismissOnClick(dialog, 7))
                                // Together these stop outside touches and the back key from
                                // closing the dialog, so only its three clickable views can close
                                // it.
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                // The dialog is shown only while the activity is not finishing,
                                // and the return skips the throw below.
                                if (!activity.isFinishing) dialog.show()
                                return
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null; getResourceName turns that
                // id into its full resource name for the message.
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3 -> FeedbackActivity.start(activity)
            4 -> AboutActivity.start(activity)
            else -> {
                // Any type other than 0 to 4 clears the cache. With a positive cacheSize, the
                // current time and a size of zero go to the activity and to preferences under
                // CLEAN_TIME and CLEAN_SIZE; a size of zero or less leaves both unchanged and only
                // shows the toast.
                if (activity.cacheSize > 0) {
                    val currentTimeMillis = System.currentTimeMillis()
                    activity.cacheTime = currentTimeMillis
                    activity.cacheSize = 0
                    PrefsStore.put(currentTimeMillis, "CLEAN_TIME")
                    // cacheSize was just set to 0, so the stored size is always 0 here.
                    PrefsStore.put(activity.cacheSize, "CLEAN_SIZE")
                    AndroidUtils.showFragmentActivityToast(activity, "")
                } else {
                    AndroidUtils.showFragmentActivityToast(activity, "")
                }
            }
        }
    }
}
