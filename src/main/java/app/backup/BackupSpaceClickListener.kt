package app.backup

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.util.AndroidUtils
import app.util.ViewUtils
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import app.event.BackupRefreshEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Maps each action code of a view in the backup screen to its step; unknown codes switch to the
 * image tab.
 */
class BackupSpaceClickListener(private val fragment: BackupSpaceFragment, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> fragment.selectTab(fragment.videoTab)
            // The picker opens only through the storage permission dialog, which runs
            // BackupSpaceAction2 step 1.
            1 -> DialogAndImageHelper.showStoragePermissionDialog(fragment.requireActivity(),
                BackupSpaceAction2(fragment, 1)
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
                // One export is launched per file in the activity scope, so an export outlives the
                // fragment but stops with the activity.
                for (file in fragment.adapter.getSelectedFiles()) {
                    val activity = fragment.requireActivity()
                    activity.lifecycleScope.launch {
                        ExportFileTask(file as File, activity).run()
                    }
                }
                // The toast and reload run right after the launches, before any export has
                // finished.
                AndroidUtils.showFragmentToast(fragment, "导出成功")
                fragment.reloadData()
            }

            5 -> {
                // With nothing selected no dialog appears; when confirmed, BackupSpaceAction2 step
                // 2 does the deletion.
                if (fragment.adapter.getSelectedFiles().isNotEmpty()) {
                    DialogHelper.showDeleteConfirmDialog(
                        fragment.requireActivity(),
                        "",
                        BackupSpaceAction2(fragment, 2)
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
