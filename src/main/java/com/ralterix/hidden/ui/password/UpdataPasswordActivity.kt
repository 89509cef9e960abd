package com.ralterix.hidden.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.action.UpdatePasswordAction
import app.channel.AppChannel
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.ActivityUpdataPasswordBinding
import com.ralterix.hidden.ui.BaseActivity
import org.koin.android.ext.android.inject

/**
 * Changes the entry password (modify mode: old PIN, then the new one, PIN pad mode 2) or removes it
 * (the PIN is verified, PIN pad mode 1, then UpdatePasswordAction asks to confirm).
 */
class UpdataPasswordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityUpdataPasswordBinding

    /** The app's channel; channel "003" skips the icon choice after the password is changed. */
    val passwordType: Lazy<AppChannel> = inject()

    /**
     * Defaults to true, so an intent without the extra opens the change flow, not removal.
     */
    val isModifyMode: Boolean
        get() = intent.getBooleanExtra("isModify", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityUpdataPasswordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        if (!isModifyMode) {
            // Only removal retitles the screen.
            mDataBinding.mustTitleTv.text = "关闭密码"
        }
        // Kinds without a branch of their own finish the screen.
        ViewUtils.setOnClick(mDataBinding.mustBackAny, UpdatePasswordAction(this, 2))
        // Mode 2 asks for the old PIN and then the new one; mode 1 only checks the PIN. Kind 1
        // gets the finished PIN, and kind 0 the first-pass signal.
        PasswordFragment.attach(
            this,
            R.id.must_container_fl,
            if (isModifyMode) 2 else 1,
            UpdatePasswordAction(this, 1),
            UpdatePasswordAction(this, 0)
        )
    }

    companion object {
        /** [isModifyMode] true changes the password, false removes it. */
        @JvmStatic
        fun start(activity: Activity, isModifyMode: Boolean) {
            // This takes an Activity, so no NEW_TASK flag is needed.
            activity.startActivity(
                Intent(activity, UpdataPasswordActivity::class.java).putExtra("isModify", isModifyMode)
            )
        }
    }
}
