/*
 * A modal dialog styled by CustomDialogStyle that holds a centered vertical column with a progress
 * spinner above a caption.
 */
package dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.app.Dialog
import com.csct.ctcalculator.R

/** A dialog that shows a spinner and "处理中..." while files are being moved. */
class LoadingDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {
    init {
        // Neither the back key nor a touch outside closes it, so the code that shows it must also
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // The padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = "处理中..." })
        })
    }
}
