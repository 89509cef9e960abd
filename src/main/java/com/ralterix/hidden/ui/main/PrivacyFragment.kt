/*
 * Shows the private-space file list and the actions on it. onCreateView builds the binding by
 * hand. onViewCreated registers for EventBus, creates the adapter and wires the import,
 * select-all, export and delete buttons plus the item callbacks. On first visibility the fragment
 * either shows a one-time privacy dialog or resets the selection and reloads storage. The resumed
 * and pendingRefresh flags link VIP events to the adapter's header: gaining VIP resets it at once,
 * while losing VIP defers the reset to the next onResume.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.csct.ctcalculator.R
import com.hjq.permissions.XXPermissions
import com.ralterix.hidden.databinding.FragmentPrivacyBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import app.backup.PrivacyAdapterCallback
import app.backup.PrivacyFragmentAction
import app.backup.PrivacyFragmentActions
import app.backup.PrivacyMoveTask
import app.dialog.ClickAction
import app.dialog.ClickForwarder
import app.dialog.DialogAndImageHelper
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.ui.AppDialog
import dialog.LoadingDialog
import app.event.VipChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.util.ViewUtils

class PrivacyFragment : BaseFragment() {

    lateinit var binding: FragmentPrivacyBinding

    /**
     * Built on first read by PrivacyFragmentAction with selector 0, and that first read happens in
     * onFirstVisible.
     */
    private val privacyLoadingDialog by lazy(PrivacyFragmentAction(this, 0))

    /**
     * Assigned only in onViewCreated, so onFirstVisible, resetSelection and onVipChangeEvent must
     * run after it, or they throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: PrivacyAdapter

    @JvmField
    var dialog: AppDialog? = null

    override fun onFirstVisible() {
        // The adapter borrows the lazily built dialog as its loading dialog, so this cast must
        // keep matching whatever the lazy initializer returns.
        loadingDialog = privacyLoadingDialog as LoadingDialog
        val vipAvailable = DialogAndImageHelper.vipActive
        if (!vipAvailable) {
            val now = TimeProvider.now()
            val dueTime = PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long
            now.compareTo(dueTime)
        }
        // The flag is read with a default of false and written true before the dialog is even
        // built, so the dialog appears at most once per stored preferences, even if neither button
        // is ever tapped.
        val isShowed = PrefsStore.get(false, "KEY_IS_SHOWED_PRIVACY_DIALOG") as Boolean
        if (!isShowed) {
            PrefsStore.put(true, "KEY_IS_SHOWED_PRIVACY_DIALOG")
            val activity = requireActivity()
            // Click handlers are chosen by selector code; the confirm handler takes one argument
            // and is called with null.
            val onConfirm = PrivacyFragmentActions(this, 11)
            val onClose = PrivacyFragmentAction(this, 6)
            val privacyDialog = AppDialog(activity)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_space, null, false)
            // A missing view id throws a NullPointerException naming the resource, in the same way
            // generated view bindings fail.
            val mustCloseAny = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.must_close_any)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.must_close_any))
            val mustConfirmAny = ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_confirm_any)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.must_confirm_any))
            privacyDialog.setContentView(dialogView as FrameLayout)
            ViewUtils.setOnClick(mustConfirmAny, ClickAction(privacyDialog, { onConfirm(null) }, 1))
            ViewUtils.setOnClick(mustCloseAny, ClickAction(privacyDialog, onClose, 15))
            // Both cancel paths are turned off, so the dialog closes only through the confirm and
            // close buttons.
            privacyDialog.setCanceledOnTouchOutside(false)
            privacyDialog.setCancelable(false)
            // Showing a dialog on a finishing activity can fail with a window token error, so the
            // show is skipped in that case.
            if (!activity.isFinishing) {
                privacyDialog.show()
            }
        } else {
            // Storage is loaded here only on visits where the dialog is not shown; on the visit
            // that shows the dialog, nothing loads from this method.
            resetSelection()
        }
        // Until this is set, onVipChangeEvent ignores every event, so VIP changes that arrive
        // before first visibility have no effect here.
        resumed = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching, and each child is then looked up by id.
        val root = inflater.inflate(R.layout.fragment_privacy, container, false)
        val mustBottomAny = ViewBindings.findChildViewById<LinearLayout>(root, R.id.must_bottom_any)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_bottom_any))
        val mustDeleteAny = ViewBindings.findChildViewById<FrameLayout>(root, R.id.must_delete_any)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_delete_any))
        val mustExportAny = ViewBindings.findChildViewById<FrameLayout>(root, R.id.must_export_any)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_export_any))
        val mustIamgeTv = ViewBindings.findChildViewById<TextView>(root, R.id.must_iamge_tv)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_iamge_tv))
        val mustImportAny = ViewBindings.findChildViewById<ShapeTextView>(root, R.id.must_import_any)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_import_any))
        val mustProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.must_progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_progress_bar))
        val mustRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.must_recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_recycler_view))
        val mustSelectAllTv = ViewBindings.findChildViewById<TextView>(root, R.id.must_select_all_tv)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_select_all_tv))
        val mustSpaceAllTv = ViewBindings.findChildViewById<TextView>(root, R.id.must_space_all_tv)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_space_all_tv))
        val mustSpaceUseTv = ViewBindings.findChildViewById<TextView>(root, R.id.must_space_use_tv)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_space_use_tv))
        val mustVideoTv = ViewBindings.findChildViewById<TextView>(root, R.id.must_video_tv)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.must_video_tv))

        // The root is cast to LinearLayout, so the layout's root element must stay a LinearLayout
        // or this throws ClassCastException.
        binding = FragmentPrivacyBinding(
            root as LinearLayout,
            mustBottomAny,
            mustDeleteAny,
            mustExportAny,
            mustIamgeTv,
            mustImportAny,
            mustProgressBar,
            mustRecyclerView,
            mustSelectAllTv,
            mustSpaceAllTv,
            mustSpaceUseTv,
            mustVideoTv
        )
        return root
    }

    override fun onDestroy() {
        // The guard covers a destroy that comes without onViewCreated ever having registered the
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Set once in onFirstVisible and never cleared in this class.
     */
    private var resumed = false

    /**
     * Set when VIP is lost while resumed is true, and consumed by the next onResume, which calls
     * resetHeaderAd(false) and clears it.
     */
    private var pendingRefresh = false

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            adapter.resetHeaderAd(false)
            pendingRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated runs again
        // whenever the view is recreated, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each view creation gets a new adapter bound to the new RecyclerView.
        adapter = PrivacyAdapter(requireActivity())
        adapter.init(binding.mustRecyclerView)

        // The four buttons share one handler class, told apart by selectors 6, 7, 8 and 9.
        ViewUtils.setOnClick(
            binding.mustImportAny,
            PrivacyFragmentActions(this, 6)
        )

        ViewUtils.setOnClick(
            binding.mustSelectAllTv,
            PrivacyFragmentActions(this, 7)
        )

        ViewUtils.setOnClick(
            binding.mustExportAny,
            PrivacyFragmentActions(this, 8)
        )

        ViewUtils.setOnClick(
            binding.mustDeleteAny,
            PrivacyFragmentActions(this, 9)
        )

        // Item taps use callback selector 0 and long presses use selector 1.
        adapter.clickListener = PrivacyAdapterCallback(this, 0)

        adapter.longClickListener = PrivacyAdapterCallback(this, 1)
    }

    /**
     * When this is false, resetSelection skips the adapter update entirely.
     */
    var selectionMode = false

    /** Shown while the files are moved into or out of the private space. */
    var loadingDialog: LoadingDialog? = null

    /**
     * Delivered on the main thread, so touching the adapter here needs no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(vipChangeEvent: VipChangeEvent) {
        val prefs = resumed
        if (prefs) {
            val vipAvailable = vipChangeEvent.isVip
            if (vipAvailable) {
                adapter.resetHeaderAd(true)
            } else {
                pendingRefresh = true
            }
        }
    }

    fun loadStorage() {
        // Without all-files access, nothing is read and the list is cleared instead.
        val permissionTask =
            XXPermissions.isGranted(requireContext(), android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        if (permissionTask) {
            val appFilesDir = requireContext().filesDir
            // Mutable Int holders that the launched task can write to.
            val imageRef = Ref.IntRef()
            val videoRef = Ref.IntRef()
            val freeSpace = appFilesDir.freeSpace
            // Integer division by 1073741824 (1024 cubed) truncates to whole gigabytes: 4187593113
            // free bytes gives 3, not 3.9.
            val free = freeSpace / (1024 * 1024 * 1024)
            val value = appFilesDir.totalSpace / (1024 * 1024 * 1024)
            val filesTask =
                PrivacyMoveTask(appFilesDir, imageRef, this, videoRef, value, free)
            // Launched in lifecycleScope, so the task is cancelled when the fragment's lifecycle
            // is destroyed.
            lifecycleScope.launch(block = filesTask)
        } else {
            adapter.setData(arrayListOf())
        }
    }

    /**
     * 重制选择状态
     */
    fun resetSelection() {
        // updateSelection runs only when leaving selection mode, with -1 passed as the position.
        if (selectionMode) {
            selectionMode = false
            adapter.updateSelection(-1, selectionMode, false)
        }
        // Restores the "全选" (select all) label, whatever the select-all button showed before.
        binding.mustSelectAllTv.text = "全选"
        val mustBottomAny = binding.mustBottomAny
        // Hides the bottom action bar, then reloads so the list matches storage after the reset.
        ViewUtils.hide(mustBottomAny)
        loadStorage()
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
