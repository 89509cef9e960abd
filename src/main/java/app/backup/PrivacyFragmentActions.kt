/*
 * Dispatches PrivacyFragment's callbacks by a type code fixed at construction. The argument of
 * invoke is cast to a callback, a clicked View or a list of paths, depending on that code. The
 * click paths cover the login/VIP gate, toggling selection mode, and exporting or deleting the
 * selected files. The callback paths cover the reward video and the VIP offer. Several paths hand
 * on to PrivacyFragmentAction with its own type codes, or reload through fragment.loadStorage(),
 * so these numbers must stay in step with that class.
 */
package app.backup

import android.view.View
import app.action.ActionCallback
import app.ads.flow.AdBannerLoader
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.dialog.UserInfoStore
import app.util.ViewUtils
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File

class PrivacyFragmentActions(
    private val fragment: PrivacyFragment,
    private val type: Int
) : (Any?) -> Unit {

    // The argument is a callback, a clicked view or a list of picked paths, depending on type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // If the argument does not match the type, the cast throws ClassCastException. Every type
        // not listed, such as 0 or 2 to 5, takes the callback path.
        when (type) {
            1 -> onCallback(arg as () -> Unit)
            6, 7, 8, 9 -> onClick(arg as View)
            10 -> {
                // Each path becomes a File without any check that it exists. Only the count
                // reaches the dialog, and both of its actions run PrivacyFragmentAction type 5.
                val paths = arg as List<String>
                val files = ArrayList<File>()
                for (path in paths) {
                    files.add(File(path))
                }
                val requireActivity = fragment.requireActivity()
                DialogHelper.showAddPrivacyDialog(
                    files.size,
                    requireActivity,
                    PrivacyFragmentAction(fragment, 5),
                    PrivacyFragmentAction(fragment, 5)
                )
            }
            // The privacy-space notice's "知道了": the notice is read, so the private files load.
            11 -> fragment.resetSelection()
            else -> onCallback(arg as () -> Unit)
        }
    }

    /**
     * Meant for types 6 to 9. Any other type that reaches it falls to the last branch and deletes
     * the current selection.
     */
    fun onClick(view: View) {
        when (type) {
            6 -> {
                val userInfo = UserInfoStore.userInfo
                // A tourist login is sent to log in. A null userInfo goes on to the VIP dialog.
                if (userInfo != null && userInfo.isTouristLogin()) {
                    val requireActivity = fragment.requireActivity()
                    LoginActivity.start(requireActivity)
                } else {
                    val requireActivity2 = fragment.requireActivity()
                    // The first action is this class as type 1 (the reward video). The second
                    // closes the dialog and runs PrivacyFragmentAction type 2. The third does
                    // nothing.
                    DialogAndImageHelper.showVipDialog(
                        requireActivity2,
                        PrivacyFragmentActions(fragment, 1),
                        { dismiss -> dismiss(); PrivacyFragmentAction(fragment, 2).invoke() },
                        {}
                    )
                }
            }

            7 -> {
                // The flag flips first, so the adapter, the label and the bottom bar all read the
                // new state. For example, off to on shows "取消选择" and the bottom bar.
                fragment.selectionMode = !fragment.selectionMode
                // showAll = true is passed both when entering and when leaving selection mode.
                fragment.adapter.updateSelection(selectMode = fragment.selectionMode, showAll = true)
                if (fragment.selectionMode) {
                    fragment.binding.mustSelectAllTv.text = "取消选择"
                    ViewUtils.show(fragment.binding.mustBottomAny)
                } else {
                    fragment.binding.mustSelectAllTv.text = "全选"
                    ViewUtils.hide(fragment.binding.mustBottomAny)
                }
            }

            8 -> {
                val selectedFiles = fragment.adapter.getSelectedFiles()
                // The exports run one after another; the toast and refresh follow them and tell
                // whether every file was exported.
                ExportFileTask.exportAll(selectedFiles, fragment.requireActivity()) { fragment.loadStorage() }
            }

            else -> {
                // Each selected file is deleted in turn, and the Boolean that delete returns is
                // not read.
                val iterator: Iterator<*> = fragment.adapter.getSelectedFiles().iterator()
                while (iterator.hasNext()) {
                    val file = iterator.next() as File
                    file.delete()
                }
                // Runs after the loop, so the list is rebuilt from whatever is left on storage.
                fragment.loadStorage()
            }
        }
    }

    /**
     * Serves type 1 and every type routed to the callback path. The callback is what runs once the
     * user gains access.
     */
    fun onCallback(callback: () -> Unit) {
        when (type) {
            // The VIP offer's video button: only a watched reward video runs the callback (the
            // offer's free day), and the callback runs before the export dialog is shown.
            1 -> AdBannerLoader.showRewardVideo(fragment.requireActivity(), null, {
                callback.invoke()
                showExportDialog(fragment)
            }, {})

            else -> {
                // Users who are not tourists, including when no userInfo is stored, get the VIP
                // dialog. Both of its actions carry the callback on, through ActionCallback type 7
                // and PrivacyVipCallback.
                val userInfo = UserInfoStore.userInfo
                if (userInfo != null && userInfo.isTouristLogin()) {
                    val requireActivity = fragment.requireActivity()
                    LoginActivity.start(requireActivity)
                } else {
                    val requireActivity2 = fragment.requireActivity()
                    DialogAndImageHelper.showVipDialog(
                        requireActivity2,
                        ActionCallback(7, fragment, callback),
                        PrivacyVipCallback(fragment, callback),
                        {}
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so the reward-video lambda and others can call it with only a
         * fragment. It shows the storage-permission dialog, which continues through
         * PrivacyFragmentAction type 3.
         */
        fun showExportDialog(fragment: PrivacyFragment) {
            val requireActivity = fragment.requireActivity()
            DialogAndImageHelper.showStoragePermissionDialog(
                requireActivity,
                PrivacyFragmentAction(fragment, 3)
            )
        }
    }
}
