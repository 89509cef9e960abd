package com.ralterix.hidden.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.StatFs
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.MultiActionRunnable
import app.actions.PrivacyScanFilesJob
import app.util.ViewUtils
import com.luck.picture.lib.config.SelectMimeType
import com.ralterix.hidden.databinding.ActivityPrivacyBinding
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The privacy space: the photos and videos kept in private storage (filesDir), the storage
 * summary, and import from the gallery.
 */
class PrivacyActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityPrivacyBinding
    lateinit var mAdapter: PrivacyAdapter

    /** Which list is shown: TAB_MIXED all files, TAB_ALL the photos, TAB_UNSELECTED the videos. */
    @JvmField
    var currentTab = TAB_MIXED

    /** The "importing" dialog, set while files are copied in. */
    @JvmField
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mAdapter = PrivacyAdapter(this)
        mAdapter.init(findRecyclerView(mDataBinding.root))
        ViewUtils.setOnClick(mDataBinding.mustAddLayerAny) {
            MultiActionRunnable(this, SelectMimeType.ofAll(), 0).invoke()
        }
        ViewUtils.setOnClick(mDataBinding.mustSelectAllTv) {
            mAdapter.updateSelection(selectMode = true, showAll = true)
        }
        ViewUtils.show(mDataBinding.mustAddLayerAny)
        refreshList()
    }

    /** Rescans private storage and shows the list of the current tab. */
    fun refreshList() {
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

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        const val TAB_MIXED = 0
        const val TAB_ALL = 1
        const val TAB_UNSELECTED = 2

        @JvmStatic
        fun start(activity: Activity, isFirst: Boolean) {
            activity.startActivity(Intent(activity, PrivacyActivity::class.java).putExtra("isFirst", isFirst))
        }
    }
}
