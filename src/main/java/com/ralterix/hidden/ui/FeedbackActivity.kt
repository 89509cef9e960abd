package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.FeedbackClickListener
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivityFeedbackBinding

/** Feedback: pick a type, write the text, submit. */
class FeedbackActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityFeedbackBinding

    /** 0 function suggestion, 1 problem, 2 other. */
    var type = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        ViewUtils.setOnClick(mDataBinding.mustBackAny, FeedbackClickListener(this, 0))
        ViewUtils.setOnClick(mDataBinding.mustSubmitAny, FeedbackClickListener(this, 1))
        ViewUtils.setOnClick(mDataBinding.tvTypeFunction, FeedbackClickListener(this, 2))
        ViewUtils.setOnClick(mDataBinding.tvTypeProblem, FeedbackClickListener(this, 3))
        ViewUtils.setOnClick(mDataBinding.tvTypeOther, FeedbackClickListener(this, 4))
        selectType(0)
    }

    fun selectType(type: Int) {
        this.type = type
        mDataBinding.tvTypeFunction.isSelected = type == 0
        mDataBinding.tvTypeProblem.isSelected = type == 1
        mDataBinding.tvTypeOther.isSelected = type == 2
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
