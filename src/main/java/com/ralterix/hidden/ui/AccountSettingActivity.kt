package com.ralterix.hidden.ui

import android.content.Intent
import android.os.Bundle
import app.actions.AccountSettingClickHandler
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.ActivityAccountSettingBinding

/** Account settings: the settings switches, and log off and log out, each confirmed in a dialog. */
class AccountSettingActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityAccountSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAccountSettingBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        ViewUtils.setOnClick(mDataBinding.mustBackAny, AccountSettingClickHandler(this, 0))
        ViewUtils.setOnClick(mDataBinding.mustLogoffAny, AccountSettingClickHandler(this, 1))
        ViewUtils.setOnClick(mDataBinding.mustLogoutAny, AccountSettingClickHandler(this, 2))
        ViewUtils.setOnClick(findViewById(R.id.must_switch_any)) { startActivity(Intent(this, SwitchActivity::class.java)) }
    }
}
