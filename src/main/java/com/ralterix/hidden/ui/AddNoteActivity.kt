package com.ralterix.hidden.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.lambda.DispatchingLambda
import app.network.ApiSuccess
import app.util.AndroidUtils
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivityAddNoteBinding
import com.ralterix.hidden.databinding.LayoutNoteBarBinding
import kotlinx.coroutines.launch

/** A new server note: title, text and one uploaded picture (ImportCallback kind 0). */
class AddNoteActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityAddNoteBinding
    private lateinit var barBinding: LayoutNoteBarBinding

    val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /** The picked picture's path, and its address once uploaded. */
    var uplodFilePath: String = ""
    var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barBinding = LayoutNoteBarBinding.inflate(layoutInflater)
        mDataBinding = ActivityAddNoteBinding.inflate(layoutInflater)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(barBinding.root)
        page.addView(mDataBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(page)
        ViewUtils.setOnClick(barBinding.mustBackAny) { finish() }
        ViewUtils.setOnClick(barBinding.mustPictureAny) { DispatchingLambda(3, this).invoke() }
        ViewUtils.setOnClick(barBinding.mustSaveAny) { save() }
    }

    private fun save() {
        // The layout's two text fields, title first, carry no ids.
        val fields = editTexts(mDataBinding.root)
        val content = fields.joinToString("\n") { it.text.toString().trim() }.trim()
        if (content.isEmpty()) {
            AndroidUtils.showActivityToast(this, "请输入内容")
            return
        }
        lifecycleScope.launch {
            if (userViewModel.addNote(content, imageUrl.ifEmpty { null }) is ApiSuccess) {
                AndroidUtils.showActivityToast(this@AddNoteActivity, "保存成功")
                finish()
            } else {
                AndroidUtils.showActivityToast(this@AddNoteActivity, "保存失败，请稍后重试")
            }
        }
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
