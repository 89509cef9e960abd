package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.AboutClickHandler
import app.actions.AboutLinkHandler
import app.dialog.DisplayUtils
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.extrainfo.ExtraInfoLayout.ExtraInfo
import com.ralterix.hidden.databinding.ActivityAboutBinding

/**
 * About: the version, the privacy policy and user agreement in the in-app browser, contact, and
 * the VIP agreements as extra-info rows.
 */
class AboutActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val version = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull()
        mDataBinding.tvVersion.text = "版本 " + (version ?: "")
        ViewUtils.setOnClick(mDataBinding.mustBackAny, AboutClickHandler(this, 0))
        ViewUtils.setOnClick(mDataBinding.tvPrivacyPolicy, AboutClickHandler(this, 1))
        ViewUtils.setOnClick(mDataBinding.tvUserAgreement, AboutClickHandler(this, 2))
        ViewUtils.setOnClick(mDataBinding.mustContactAny, AboutClickHandler(this, 3))
        val url = { key: String -> ViewUtils.getKoin().getProperty<String>(key)?.plus(DisplayUtils.appChannel.readChannel()) }
        findViewById<ExtraInfoLayout>(R.id.extra_info_layout).setInfos(
            listOf(ExtraInfo("会员服务协议", url("memberUrl")), ExtraInfo("自动续费协议", url("vipAutoRenewalUrl"))),
            AboutLinkHandler(this)
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
