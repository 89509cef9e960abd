package com.ralterix.hidden.ui.password

import android.os.Bundle
import app.action.VerifyPassWordAction
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.ActivityVerifyPassWordBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * Asks for the entry password (PIN pad mode 1, which checks it). Once it matches,
 * VerifyPassWordAction posts the intent's "launchType" and the screen closes.
 */
class VerifyPassWordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityVerifyPassWordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityVerifyPassWordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        ViewUtils.setOnClick(mDataBinding.mustBackAny, VerifyPassWordAction(this, 1))
        // No first-input callback, because mode 1 takes a single pass. Kind 0 runs once the PIN
        // matches; back uses kind 1.
        PasswordFragment.attach(this, R.id.must_container_fl, 1, VerifyPassWordAction(this, 0), null)
    }
}
