/*
 * Handles clicks on the picture backup page by actionId: import, VIP-gated import, select mode on
 * and off, export and delete. Ids 2 and 1 chain together. Id 2 passes
 * PictureBackupClickAction(fragment, 1) to the VIP dialog. Id 1 runs the function it is given,
 * then asks for storage permission with PictureBackupDialogAction id 2, which opens the gallery.
 * Deletion goes through a confirm dialog whose task is PictureBackupDialogAction id 3.
 */
package app.backup

import android.view.View
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.PictureBackupFragment
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.dialog.UserInfoStore
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import app.event.BackupRefreshEvent

internal class PictureBackupClickAction(
    val fragment: PictureBackupFragment,
    val actionId: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    /**
     * Only id 1 is called with a function. Other ids cast their argument to View.
     */
    override operator fun invoke(p1: Any?) {
        when (actionId) {
            1 -> {
                // Called by showVipRequiredDialog with a callback to run first
                (p1 as () -> Unit).invoke()
                DialogAndImageHelper.showStoragePermissionDialog(fragment.requireActivity(), PictureBackupDialogAction(fragment, 2))
            }
            else -> this.invoke(p1 as View)
        }
    }

    operator fun invoke(it: View) {
        when (actionId) {
            0 -> {
                // Id 0 reuses the import button's own click handler by clicking it.
                fragment.binding.mustImportAny.performClick()
            }

            2 -> {
                // A tourist login is sent to the login screen instead of the VIP dialog.
                if (UserInfoStore.isTouristLogin()) {
                    LoginActivity.start(fragment.requireActivity())
                } else {
                    DialogAndImageHelper.showVipRequiredDialog(fragment.requireActivity(), PictureBackupDialogAction(fragment, 0), PictureBackupClickAction(fragment, 1))
                }
            }

            3 -> {
                fragment.adapter.updateSelection(selectMode = true, showAll = true)
            }

            4 -> { //完成
                // Id 4 ends select mode, hides the bottom bar and posts false to match.
                fragment.adapter.updateSelection(selectMode = false)
                ViewUtils.hide(fragment.binding.mustBottomAny)
                EventBus.getDefault().post(BackupRefreshEvent(false))
            }

            5 -> {
                // The exports run one after another; the toast tells whether every selected file
                // was exported (nothing selected is no success), and the reload follows them.
                ExportFileTask.exportAll(fragment.adapter.getSelectedFiles(), fragment.requireActivity()) { fragment.loadPictures() }
            }

            else -> { //删除
                val selected = fragment.adapter.getSelectedFiles()
                // An empty selection returns before any dialog is shown. Any id not listed above
                // reaches this branch.
                if(selected.isEmpty()) return
                DialogHelper.showDeleteConfirmDialog(fragment.requireActivity(), "", PictureBackupDialogAction(fragment, 3))
            }
        }
    }
}
