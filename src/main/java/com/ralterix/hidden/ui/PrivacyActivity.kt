package com.ralterix.hidden.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.StatFs
import androidx.lifecycle.lifecycleScope
import app.actions.MultiActionRunnable
import app.actions.PrivacyActivityAction
import app.actions.PrivacyAgreeAction
import app.actions.PrivacyScanFilesJob
import app.backup.previewFiles
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.util.ViewUtils
import com.luck.picture.lib.config.SelectMimeType
import com.ralterix.hidden.databinding.ActivityPrivacyBinding
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The privacy space: the photos and videos kept in private storage (filesDir), the storage
 * summary, import from the gallery (after the VIP and storage-permission steps), and preview,
 * select, export and delete. The private album and video screens are this screen for one tab.
 */
open class PrivacyActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityPrivacyBinding
    lateinit var mAdapter: PrivacyAdapter

    /** Which list is shown: TAB_ALL_FILES all files, TAB_PHOTOS the photos, TAB_VIDEOS the videos. */
    @JvmField
    var currentTab = TAB_ALL_FILES

    /** The "importing" dialog, set while files are copied in. */
    @JvmField
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mAdapter = PrivacyAdapter(this)
        mAdapter.init(mDataBinding.mustRecyclerView)
        mAdapter.clickListener = { _, position -> previewFiles(this, mAdapter.files, position) }
        mAdapter.longClickListener = { _, position -> select(position, false) }
        ViewUtils.setOnClick(mDataBinding.mustAddLayerAny) { pick() }
        ViewUtils.setOnClick(mDataBinding.mustSelectAllTv) { select(-1, true) }
        ViewUtils.setOnClick(mDataBinding.mustCancelAny) {
            mAdapter.updateSelection(selectMode = false)
            ViewUtils.hide(mDataBinding.mustBottomAny)
        }
        ViewUtils.setOnClick(mDataBinding.mustExportAny) {
            ExportFileTask.exportAll(mAdapter.getSelectedFiles(), this) { refreshList() }
        }
        ViewUtils.setOnClick(mDataBinding.mustDeleteAny) {
            if (mAdapter.getSelectedFiles().isNotEmpty()) DialogHelper.showDeleteConfirmDialog(this, "", deleteAction())
        }
        refreshList()
    }

    private fun select(position: Int, all: Boolean) {
        mAdapter.updateSelection(position, selectMode = true, showAll = all)
        ViewUtils.show(mDataBinding.mustBottomAny)
    }

    /** The VIP step, then the storage-permission step, then the gallery. */
    open fun pick() {
        DialogAndImageHelper.showVipRequiredDialog(this, MultiActionRunnable(this, SelectMimeType.ofAll(), 0),
            PrivacyAgreeAction(this, SelectMimeType.ofAll()))
    }

    /** Deletes the selected files once the user confirms. */
    open fun deleteAction(): () -> Unit = PrivacyActivityAction(this, 1)

    /** Leaves selection mode, rescans private storage and shows the list of the current tab. */
    fun refreshList() {
        mAdapter.updateSelection(selectMode = false)
        ViewUtils.hide(mDataBinding.mustBottomAny)
        val stat = StatFs(filesDir.path)
        val gb = 1024L * 1024L * 1024L
        lifecycleScope.launch(Dispatchers.IO) {
            PrivacyScanFilesJob(this@PrivacyActivity, stat.totalBytes / gb, stat.availableBytes / gb).invoke()
        }
        ViewUtils.show(mDataBinding.mustAddLayerAny)
    }

    /** The gallery was closed without a choice: the add button comes back. */
    fun onPickCancelled() {
        ViewUtils.show(mDataBinding.mustAddLayerAny)
    }

    companion object {
        const val TAB_ALL_FILES = 0
        const val TAB_PHOTOS = 1
        const val TAB_VIDEOS = 2

        @JvmStatic
        fun start(activity: Activity, isFirst: Boolean) {
            activity.startActivity(Intent(activity, PrivacyActivity::class.java).putExtra("isFirst", isFirst))
        }
    }
}
