/*
 * Builds and shows the close-feed dialog and adjusts text view margins. Clicks are routed through
 * small listener and lambda objects that carry the caller's callback. The first row is the close
 * action. Six rows get a reason listener tied to that first row. The suggestion row opens a second
 * dialog built by MultiActionLambda case 0, which receives the same callback.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.DialogActionListener
import com.csct.ctcalculator.R

object FeedbackDialogHelper {

    @JvmStatic
    fun showCloseFeedDialog(activity: Activity, callback: () -> Unit) {
        // Both wrappers hold the same callback, so it can be reached from the close row here and
        // from the close action inside the suggestion dialog.
        val closeAction = SupplierWrapper(callback, 0)
        val openSuggestion = MultiActionLambda(0, activity, callback)
        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tv3 = view.findViewById<TextView>(R.id.tv3)
        val tv4 = view.findViewById<TextView>(R.id.tv4)
        val tv5 = view.findViewById<TextView>(R.id.tv5)
        val tv6 = view.findViewById<TextView>(R.id.tv6)
        val tv7 = view.findViewById<TextView>(R.id.tv7)
        val tvSuggestion = view.findViewById<TextView>(R.id.tv_suggestion)
        tv1.setOnClickListener(DialogActionListener(dialog, closeAction, 2))
        tv2.setOnClickListener(ReasonClickListener(tv1, 0))
        tv3.setOnClickListener(ReasonClickListener(tv1, 1))
        tv4.setOnClickListener(ReasonClickListener(tv1, 2))
        tv5.setOnClickListener(ReasonClickListener(tv1, 3))
        tv6.setOnClickListener(ReasonClickListener(tv1, 4))
        tv7.setOnClickListener(ReasonClickListener(tv1, 5))
        // The listener gets this dialog together with MultiActionLambda id 0, which builds the
        // bottom suggestion sheet when invoked.
        tvSuggestion.setOnClickListener(DialogActionListener(dialog, openSuggestion, 3))
        dialog.setContentView(view)
        val window = dialog.window
        // The window can be null before the dialog is attached, so sizing is skipped in that case.
        if (window != null) {
            val lp = window.attributes
            // Unlike the suggestion dialog, no gravity is set here.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        // Tapping outside or pressing back closes the dialog without running either click action.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    @JvmStatic
    fun setBottomMargin(set: Boolean, tv: TextView, bottomMargin: Int) {
        // The cast throws ClassCastException unless the view's parent is a RelativeLayout.
        val lp = tv.layoutParams as RelativeLayout.LayoutParams
        if (set) {
            lp.bottomMargin = bottomMargin
        } else {
            lp.bottomMargin = 0
        }
        // The params are assigned back so the changed margin takes effect in layout, for example
        // set=false giving a bottom margin of 0.
        tv.layoutParams = lp
    }
}
