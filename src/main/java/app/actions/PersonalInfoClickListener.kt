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
            1 -> DialogHelper.showLogoutDialog(activity, PersonalInfoScopeLambda(activity, 1))
            2 -> {
                val confirmAction = PersonalInfoScopeLambda(activity, 2)
                val dialog = AppDialog(activity)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null, false)
                // id of the first child view found missing, for the error message
                var missingId = R.id.iv_dialog_close
                val iv_dialog_close = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.iv_dialog_close)
                if (iv_dialog_close != null) {
                    missingId = R.id.must_agree_any
                    val must_agree_any = ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_agree_any)
                    if (must_agree_any != null) {
                        missingId = R.id.must_content_tv
                        val must_content_tv = ViewBindings.findChildViewById<TextView>(dialogView, R.id.must_content_tv)
                        if (must_content_tv != null) {
                            missingId = R.id.must_disagree_any
                            val must_disagree_any =
                                ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_disagree_any)
                            if (must_disagree_any != null) {
                                dialog.setContentView(dialogView as FrameLayout)
                                ViewUtils.setOnClick(must_agree_any, ClickAction(dialog, confirmAction, 5))
                                ViewUtils.setOnClick(must_disagree_any, DismissOnClick(dialog, 6))
                                ViewUtils.setOnClick(iv_dialog_close, DismissOnClick(dialog, 7))
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                if (!activity.isFinishing) dialog.show()
                                return
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3 -> FeedbackActivity.start(activity)
            4 -> AboutActivity.start(activity)
            else -> {
                if (activity.cacheSize > 0) {
                    val currentTimeMillis = System.currentTimeMillis()
                    activity.cacheTime = currentTimeMillis
                    activity.cacheSize = 0
                    PrefsStore.put(currentTimeMillis, "CLEAN_TIME")
                    PrefsStore.put(activity.cacheSize, "CLEAN_SIZE")
                    AndroidUtils.showFragmentActivityToast(activity, "")
                } else {
                    AndroidUtils.showFragmentActivityToast(activity, "")
                }
            }
        }
    }
}
