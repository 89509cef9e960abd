package com.ralterix.hidden.ui.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.action.IconActivityClickListener
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivityIconBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * The icon disguise page. Changing the icon needs an entry password and passes the VIP gate
 * (IconActivityClickListener); the set-icon dialog then switches the launcher alias.
 */
class IconActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityIconBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityIconBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        ViewUtils.setOnClick(mDataBinding.mustBackAny, IconActivityClickListener(this, 0))
        // Kinds without a branch of their own run the password / VIP check before the dialog.
        ViewUtils.setOnClick(mDataBinding.mustChangeIconAny, IconActivityClickListener(this, 3))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, IconActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
