package com.ralterix.hidden.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.help.TabStyleUpdater
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivityTutorialBinding
import com.ralterix.hidden.ui.BaseActivity

/** Two-tab picture tutorial: password setting and icon change. */
class TutorialActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        ViewUtils.setOnClick(mDataBinding.firstTabText, TabStyleUpdater(mDataBinding, 0))
        ViewUtils.setOnClick(mDataBinding.secondTabText, TabStyleUpdater(mDataBinding, 1))
        TabStyleUpdater(mDataBinding, 0).invoke(mDataBinding.firstTabText)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TutorialActivity::class.java))
        }
    }
}
