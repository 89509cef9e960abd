package com.ralterix.hidden.ui.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.SetPasswordInputAction
import app.channel.AppChannel
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.ActivitySetPasswordBinding
import com.ralterix.hidden.ui.BaseActivity
import org.koin.android.ext.android.inject

/**
 * Sets the entry password: the PIN pad in mode 0 (two passes). SetPasswordInputAction saves it and
 * goes on to the icon choice (first run, extra "isFirst") or to the "your password is" dialog.
 */
class SetPasswordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivitySetPasswordBinding

    /** The app's channel; channel "003" skips the icon choice after the password is set. */
    val passwordType: Lazy<AppChannel> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated by hand because the binding below is built from the root and the
        // skip view rather than through inflate.
        val root = layoutInflater.inflate(R.layout.activity_set_password, null, false)
        // The binding's one text view is the skip button, must_jump_any.
        mDataBinding = ActivitySetPasswordBinding(
            root as ConstraintLayout,
            root.findViewById<TextView>(R.id.must_jump_any)
        )
        setContentView(mDataBinding.root)
        // Back and the skip button share kind 4, so they act alike.
        ViewUtils.setOnClick(root.findViewById<View>(R.id.must_back_any), SetPasswordInputAction(this, 4))
        ViewUtils.setOnClick(mDataBinding.textView, SetPasswordInputAction(this, 4))
        // In mode 0, kind 6 gets the confirmed PIN, and kind 5 gets the first-pass and mismatch
        // signals.
        PasswordFragment.attach(
            this,
            R.id.must_container_fl,
            0,
            SetPasswordInputAction(this, 6),
            SetPasswordInputAction(this, 5)
        )
    }

    companion object {
        /** [isFirst]: the first-use guide; the new password then leads on to SetIconActivity. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, isFirst: Boolean = false) {
            // isFirst is always put, so the receiver reads false rather than finding the extra
            // missing.
            val intent = Intent(context, SetPasswordActivity::class.java).putExtra("isFirst", isFirst)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
