package com.ralterix.hidden.ui

import android.os.Bundle
import app.actions.SwitchClickListener
import app.dialog.PrefsStore
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivitySwitchBinding

/** The three settings switches, kept in prefs isSwitch, isSwitch2 and isSwitch3. */
class SwitchActivity : BaseActivity() {
    lateinit var mDataBinding: ActivitySwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivitySwitchBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.firstSwitch.isChecked = PrefsStore.get(false, "isSwitch") as Boolean
        mDataBinding.secondSwitch.isChecked = PrefsStore.get(false, "isSwitch2") as Boolean
        mDataBinding.thirdSwitch.isChecked = PrefsStore.get(false, "isSwitch3") as Boolean
        // The switches take no touch: a tap on the row flips them through the listener.
        ViewUtils.setOnClick(mDataBinding.mustFirstAny, SwitchClickListener(this, 0))
        ViewUtils.setOnClick(mDataBinding.mustSecondAny, SwitchClickListener(this, 1))
        ViewUtils.setOnClick(mDataBinding.mustThirdAny, SwitchClickListener(this, 2))
        ViewUtils.setOnClick(mDataBinding.mustBackAny, SwitchClickListener(this, 3))
    }
}
