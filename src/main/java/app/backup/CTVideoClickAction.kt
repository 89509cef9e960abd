package app.backup

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.CTVideoFragment
import app.dialog.UserInfoStore
import app.dialog.exportFileTask
import app.dialog.showDeleteConfirmDialog
import app.dialog.showStoragePermissionDialog
import app.dialog.showVipRequiredDialog
import app.util.hide
import app.util.showFragmentToast
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import v4.BackupRefreshEvent

/**
 * actionId selects the behaviour. Id 0 is the VIP dialog callback and receives a function, and
 * every other id receives the clicked View. This numbering differs from PictureBackupClickAction,
 * where the callback is id 1.
 */
internal class CTVideoClickAction(
    val fragment: CTVideoFragment,
    val actionId: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // Called by showVipRequiredDialog with a callback to run first
                (p1 as () -> Unit).invoke()
                fragment.requireActivity().showStoragePermissionDialog(CTVideoActionTask(fragment, 2))
            }
            else -> this.invoke(p1 as View)
        }
    }

    operator fun invoke(it: View) {
        when (actionId) {
            1 -> {
                if (UserInfoStore.isTouristLogin()) {
                    LoginActivity.launcher.startLogin(fragment.requireActivity())
                } else {
                    // An instance with id 0 is passed so that the dialog calls back into the id 0
                    // branch.
                    fragment.requireActivity().showVipRequiredDialog(CTVideoActionTask(fragment, 0), CTVideoClickAction(fragment, 0))
                }
            }

            3 -> {
                fragment.adapter.setEditMode(false, false)
                fragment.binding.mustBottomAny.hide()
                EventBus.getDefault().post(BackupRefreshEvent(false))
            }

            4 -> {
                // Exports are launched without waiting for them. The toast and loadVideos run
                // right away and do not depend on whether the exports succeed.
                val selected = fragment.adapter.selectedFiles()
                for (file in selected) {
                    val activity = fragment.requireActivity()
                    activity.lifecycleScope.launch { file.exportFileTask(activity) }
                }
                fragment.showFragmentToast("导出成功")
                fragment.loadVideos()
            }

            5 -> { //删除
                // The confirm dialog appears only when at least one file is selected. The deletion
                // itself happens in CTVideoActionTask id 3.
                fragment.adapter.selectedFiles().takeIf { it.isNotEmpty() }?.let {
                    fragment.requireActivity().showDeleteConfirmDialog("", CTVideoActionTask(fragment, 3))
                }
            }

            else -> {
                fragment.adapter.setEditMode(true, true)
            }
        }
    }
}
