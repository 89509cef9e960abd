package app.backup

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.ActionCallback
import app.ext.hide
import app.ext.show
import app.ext.toast
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.util.UserSession
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlinx.coroutines.launch

class PrivacyFragmentActions(
    private val fragment: PrivacyFragment,
    private val type: Int
) : (Any?) -> Unit {

    // The argument is a callback, a clicked view or a list of picked paths, depending on type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // The cast depends on type, so a type paired with the wrong argument throws a class cast
        // exception here.
        when (type) {
            1 -> onCallback(arg as () -> Unit)
            6, 7, 8, 9 -> onClick(arg as View)
            // The picked paths are turned into files and offered in the file dialog as an import.
            10 -> {
                val paths = arg as List<String>
                val files = ArrayList<File>()
                for (path in paths) {
                    files.add(File(path))
                }
                val requireActivity = fragment.requireActivity()
                DialogHelper.showFilesDialog(
                    requireActivity,
                    files,
                    fromImport = true,
                    onFinish = PrivacyDialogCallback(fragment, 5)
                )
            }
            else -> onCallback(arg as () -> Unit)
        }
    }

    fun onClick(view: View) {
        when (type) {
            6 -> {
                val userInfo = UserSession.userInfo
                // Tourist logins are sent to login; every other user, including one with no
                // session, gets the VIP dialog.
                if (userInfo != null && userInfo.isTouristLogin()) {
                    val requireActivity = fragment.requireActivity()
                    LoginActivity.start(requireActivity)
                } else {
                    val requireActivity2 = fragment.requireActivity()
                    DialogHelper.showVipDialog(
                        requireActivity2,
                        PrivacyDialogCallback(fragment, 2),
                        PrivacyFragmentActions(fragment, 1)
                    )
                }
            }

            7 -> {
                // Toggling selection also selects or clears every item, and the bottom bar is
                // shown only while selection mode is on.
                fragment.selectionMode = !fragment.selectionMode
                val privacyAdapter = fragment.mAdapter
                privacyAdapter.setAllSelected(fragment.selectionMode, true)
                if (fragment.selectionMode) {
                    val binding = fragment.mDataBinding
                    binding.tvSelectAll.text = "取消选择"
                    val linearLayout = fragment.mDataBinding.mustBottomAny
                    linearLayout.show()
                } else {
                    val binding2 = fragment.mDataBinding
                    binding2.tvSelectAll.text = "全选"
                    val linearLayout2 = fragment.mDataBinding.mustBottomAny
                    linearLayout2.hide()
                }
            }

            8 -> {
                val privacyAdapter2 = fragment.mAdapter
                val selectedFiles = privacyAdapter2.getSelectedFiles()
                val iterator: Iterator<*> = selectedFiles.iterator()
                while (iterator.hasNext()) {
                    val file = iterator.next() as File
                    val requireActivity = fragment.requireActivity()
                    // Each export is launched on its own and is not awaited, so the toast and
                    // refresh come before the exports finish.
                    requireActivity.lifecycleScope.launch {
                        ExportFileTask(file, requireActivity).run()
                    }
                }
                fragment.toast("导出成功")
                fragment.refreshList()
            }

            else -> {
                val privacyAdapter3 = fragment.mAdapter
                val selectedFiles2 = privacyAdapter3.getSelectedFiles()
                val iterator2: Iterator<*> = selectedFiles2.iterator()
                while (iterator2.hasNext()) {
                    val file2 = iterator2.next() as File
                    // The result of delete is ignored; files that cannot be deleted stay without
                    // notice.
                    file2.delete()
                }
                fragment.refreshList()
            }
        }
    }

    fun onCallback(callback: () -> Unit) {
        when (type) {
            1 -> {
                // The callback runs before the export dialog is shown.
                callback.invoke()
                showExportDialog(fragment)
            }

            else -> {
                val userInfo = UserSession.userInfo
                if (userInfo != null && userInfo.isTouristLogin()) {
                    val requireActivity = fragment.requireActivity()
                    LoginActivity.start(requireActivity)
                } else {
                    val requireActivity2 = fragment.requireActivity()
                    DialogHelper.showVipDialog(
                        requireActivity2,
                        PrivacyVipCallback(fragment, callback),
                        ActionCallback(7, fragment, callback)
                    )
                }
            }
        }
    }

    companion object {
        fun showExportDialog(fragment: PrivacyFragment) {
            val requireActivity = fragment.requireActivity()
            DialogHelper.showActionDialog(
                requireActivity,
                PrivacyDialogCallback(fragment, 3)
            )
        }
    }
}
