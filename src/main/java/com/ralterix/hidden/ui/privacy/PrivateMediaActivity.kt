package com.ralterix.hidden.ui.privacy

import android.app.Dialog
import android.os.Bundle
import android.os.StatFs
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ImportCallback
import app.dialog.DialogAndImageHelper
import app.util.ViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ralterix.hidden.databinding.ActivityPrivacyBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A private album of one media kind: the files of [extensions] in private storage (filesDir), and
 * import from the gallery of [mimeType] through ImportCallback of [importKind].
 */
abstract class PrivateMediaActivity(
    private val mimeType: Int,
    private val importKind: Int,
    private val extensions: Set<String>,
) : BaseActivity() {
    lateinit var mDataBinding: ActivityPrivacyBinding
    lateinit var mAdapter: PrivacyAdapter

    /** The "importing" dialog, set while files are copied in; refreshList closes it. */
    @JvmField
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mAdapter = PrivacyAdapter(this)
        mAdapter.init(findRecyclerView(mDataBinding.root))
        ViewUtils.setOnClick(mDataBinding.mustAddLayerAny) { pick() }
        ViewUtils.setOnClick(mDataBinding.mustSelectAllTv) { mAdapter.updateSelection(selectMode = true, showAll = true) }
        refreshList()
    }

    /** Rescans private storage, shows the files and the storage summary, and closes the dialog. */
    fun refreshList() {
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                filesDir.listFiles()?.filter { it.isFile && it.extension.lowercase() in extensions }
                    ?.sortedByDescending(File::lastModified).orEmpty()
            }
            val stat = StatFs(filesDir.path)
            val gb = 1024L * 1024L * 1024L
            mDataBinding.usedSizeTv.text = "${(stat.totalBytes - stat.availableBytes) / gb}G"
            mDataBinding.totalSizeTv.text = "${stat.totalBytes / gb}G"
            mDataBinding.progressBar.max = (stat.totalBytes / gb).toInt()
            mDataBinding.progressBar.progress = ((stat.totalBytes - stat.availableBytes) / gb).toInt()
            if (files.isEmpty()) ViewUtils.hide(mDataBinding.mustSelectAllTv) else ViewUtils.show(mDataBinding.mustSelectAllTv)
            mAdapter.setData(files)
            ViewUtils.show(mDataBinding.mustAddLayerAny)
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /** The gallery was closed without a choice: the add button comes back. */
    fun onPickCancelled() {
        ViewUtils.show(mDataBinding.mustAddLayerAny)
    }

    @Suppress("UNCHECKED_CAST")
    private fun pick() {
        ViewUtils.hide(mDataBinding.mustAddLayerAny)
        PictureSelector.create(this)
            .openGallery(mimeType)
            .setImageEngine(DialogAndImageHelper)
            .isPreviewImage(false)
            .isPreviewVideo(false)
            .setMaxSelectNum(30)
            .setMaxVideoSelectNum(30)
            .isDisplayCamera(false)
            .forResult(ImportCallback(this, importKind) as OnResultCallbackListener<LocalMedia>)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
