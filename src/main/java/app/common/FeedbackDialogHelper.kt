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
    fun showCloseFeedDialog(activity: Activity, callback: () -> kotlin.Unit) {
        // Kind 0 makes the close action return Unit whatever the callback yields.
        val cc = SupplierWrapper(callback, 0)
        // Action 0 opens the suggestion dialog with the same callback, so both paths can reach it.
        val fC = MultiActionLambda(0, activity, callback)
        val d = Dialog(activity, R.style.FeedCloseDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        val tv1 = v.findViewById<TextView>(R.id.tv1)
        val tv2 = v.findViewById<TextView>(R.id.tv2)
        val tv3 = v.findViewById<TextView>(R.id.tv3)
        val tv4 = v.findViewById<TextView>(R.id.tv4)
        val tv5 = v.findViewById<TextView>(R.id.tv5)
        val tv6 = v.findViewById<TextView>(R.id.tv6)
        val tv7 = v.findViewById<TextView>(R.id.tv7)
        val tvS = v.findViewById<TextView>(R.id.tv_suggestion)
        tv1.setOnClickListener(DialogActionListener(d, cc, 2))
        // Every reason option gets tv1 as its first argument, each with its own index from 0 to 5.
        tv2.setOnClickListener(ReasonClickListener(tv1, 0))
        tv3.setOnClickListener(ReasonClickListener(tv1, 1))
        tv4.setOnClickListener(ReasonClickListener(tv1, 2))
        tv5.setOnClickListener(ReasonClickListener(tv1, 3))
        tv6.setOnClickListener(ReasonClickListener(tv1, 4))
        tv7.setOnClickListener(ReasonClickListener(tv1, 5))
        tvS.setOnClickListener(DialogActionListener(d, fC, 3))
        d.setContentView(v)
        val w = d.window
        if (w != null) {
            val lp = w.attributes
            // Unlike the suggestion dialog, no gravity is set here.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            w.attributes = lp
        }
        d.setCanceledOnTouchOutside(true)
        d.setCancelable(true)
        d.show()
    }

    @JvmStatic
    fun setBottomMargin(set: Boolean, tv: TextView, bottomMargin: Int) {
        // Throws if the TextView's parent is not a RelativeLayout. Params are assigned back so the
        // new margin triggers a layout pass.
        val lp = tv.layoutParams as RelativeLayout.LayoutParams
        if (set) {
            lp.bottomMargin = bottomMargin
        } else {
            lp.bottomMargin = 0
        }
        tv.layoutParams = lp
    }
}
