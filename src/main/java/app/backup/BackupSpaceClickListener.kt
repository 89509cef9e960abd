package app.backup

import android.view.View
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.util.ViewUtils
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import app.event.BackupRefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * Maps each action code of a view in the backup screen to its step; unknown codes switch to the
 * image tab.
 */
class BackupSpaceClickListener(private val fragment: BackupSpaceFragment, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> fragment.selectTab(fragment.videoTab)
            // The picker opens only through the storage permission dialog, which runs
            // BackupSpaceFileAction step 1.
            1 -> DialogAndImageHelper.showStoragePermissionDialog(fragment.requireActivity(),
                BackupSpaceFileAction(fragment, 1)
            )

            2 -> {
                fragment.adapter.updateSelection(selectMode = true, showAll = true)
            }

            3 -> {
                fragment.adapter.updateSelection(selectMode = false)
                // Leaving edit mode hides the d view and posts BackupRefreshEvent(false) so other
                // screens drop their edit state as well.
                ViewUtils.hide(fragment.dataBinding.mustBottomAny)
                EventBus.getDefault().post(BackupRefreshEvent(false))
            }

            4 -> {
                // The exports run one after another in the activity scope, so they outlive the
                // fragment but stop with the activity; the toast and reload follow them.
                ExportFileTask.exportAll(fragment.adapter.getSelectedFiles(), fragment.requireActivity()) { fragment.reloadData() }
            }

            5 -> {
                // With nothing selected no dialog appears; when confirmed, BackupSpaceFileAction step
                // 2 does the deletion.
                if (fragment.adapter.getSelectedFiles().isNotEmpty()) {
                    DialogHelper.showDeleteConfirmDialog(
                        fragment.requireActivity(),
                        "",
                        BackupSpaceFileAction(fragment, 2)
                    )
                }
            }

            6 -> {
                fragment.selectTab(0)
            }

            else -> fragment.selectTab(fragment.imageTab)
        }
    }

}
