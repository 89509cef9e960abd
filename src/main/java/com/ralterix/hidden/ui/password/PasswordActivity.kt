package com.ralterix.hidden.ui.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.action.PasswordActivityClickListener
import app.ads.flow.AdBannerLoader
import app.dialog.EntryPasswordManager
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivityPasswordBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * The password settings page: set, change or remove the entry password, and change the launcher
 * icon. Setting, changing and removing pass PasswordActivityClickListener's VIP / reward-video gate.
 */
class PasswordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // The second argument is the listener's branch key; each button has its own key, and these
        // keys must stay in step with PasswordActivityClickListener.
        ViewUtils.setOnClick(mDataBinding.mustBackAny, PasswordActivityClickListener(this, 0))
        ViewUtils.setOnClick(mDataBinding.mustSetPasswordAny, PasswordActivityClickListener(this, 4))
        ViewUtils.setOnClick(mDataBinding.mustUpdatePasswordAny, PasswordActivityClickListener(this, 7))
        ViewUtils.setOnClick(mDataBinding.mustRemovePasswordAny, PasswordActivityClickListener(this, 10))
        // Any kind without a branch of its own opens the set-icon dialog.
        ViewUtils.setOnClick(mDataBinding.mustChangeIconAny, PasswordActivityClickListener(this, 13))
        // Only on the first creation, so a rotation or a restore does not show the interstitial
        // again.
        if (savedInstanceState == null && intent.getBooleanExtra("isShowInterstitialAd", false)) {
            AdBannerLoader.showInsertAd(14, this)
        }
    }

    /**
     * Visibility is set here rather than in onCreate, so coming back after a password was set or
     * removed shows the right buttons.
     */
    override fun onResume() {
        super.onResume()
        // Setting is offered without a password, changing and removing only with one.
        if (EntryPasswordManager.hasEntryPassword()) {
            ViewUtils.hide(mDataBinding.mustSetPasswordAny)
            ViewUtils.show(mDataBinding.mustUpdatePasswordAny)
            ViewUtils.show(mDataBinding.mustRemovePasswordAny)
        } else {
            ViewUtils.show(mDataBinding.mustSetPasswordAny)
            ViewUtils.hide(mDataBinding.mustUpdatePasswordAny)
            ViewUtils.hide(mDataBinding.mustRemovePasswordAny)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, isShowInterstitialAd: Boolean = false) {
            val intent = Intent(context, PasswordActivity::class.java)
                .putExtra("isShowInterstitialAd", isShowInterstitialAd)
            // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
