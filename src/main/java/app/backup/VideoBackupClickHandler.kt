/*
 * Dispatches VideoBackupFragment's button callbacks by the action code fixed at construction. The
 * result argument is read only for action 1. Actions 2 and 1 chain: action 2 sends a tourist user
 * to login, and otherwise shows the VIP dialog with a VideoBackupLambda (action 0) and a new
 * handler with action 1. When the dialog calls that action 1 handler, it runs the callback it is
 * given and then asks for storage permission. Actions 3 and 4 enter and leave selection mode, 5
 * exports the selection, and any other code asks before deleting it.
 */
package app.backup

import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.dialog.UserInfoStore
import app.event.BackupRefreshEvent
import com.ralterix.hidden.ui.LoginActivity
import app.util.ViewUtils
import com.ralterix.hidden.ui.main.VideoBackupFragment
import org.greenrobot.eventbus.EventBus
import java.io.File

// 视频备份页的点击回调，按 action 区分：
// 0: 触发actionView的点击事件
// 1: 执行传入的回调后显示存储权限弹窗
// 2: 游客跳转登录页，否则显示VIP弹窗
// 3: 设置适配器的选择状态
// 4: 清除选择状态，隐藏底部操作栏并发送刷新事件
// 5: 导出选中的视频文件
// 其他: 确认弹窗后删除选中项
class VideoBackupClickHandler(
    private val fragment: VideoBackupFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                // 触发actionView的点击事件
                fragment.binding.mustImportAny.performClick()
            }

            1 -> {
                // 先执行传入的回调
                val runnable = result as () -> Unit
                runnable.invoke()
                // 显示存储权限弹窗
                DialogAndImageHelper.showStoragePermissionDialog(
                    fragment.requireActivity(),
                    VideoBackupLambda(fragment, 2)
                )
            }

            2 -> {
                val userInfo = UserInfoStore.userInfo
                // A null user info is not treated as tourist, so it falls through to the VIP
                // dialog.
                if (userInfo != null && userInfo.isTouristLogin()) {
                    // 游客模式，跳转到登录页
                    LoginActivity.start(fragment.requireActivity())
                } else {
                    // 否则显示VIP提示弹窗
                    DialogAndImageHelper.showVipRequiredDialog(
                        fragment.requireActivity(),
                        VideoBackupLambda(fragment, 0),
                        VideoBackupClickHandler(fragment, 1)
                    )
                }
            }

            3 -> {
                fragment.mAdapter.updateSelection(selectMode = true, showAll = true)
            }

            4 -> {
                fragment.mAdapter.updateSelection(selectMode = false)
                ViewUtils.hide(fragment.binding.mustBottomAny)
                // The refresh event is posted only after selection mode is cleared and the bottom
                // bar is hidden.
                EventBus.getDefault().post(BackupRefreshEvent(false))
            }

            5 -> {
                // 导出按钮：导出选中的隐私文件
                val selectedFiles = fragment.mAdapter.getSelectedFiles() as ArrayList<File>
                // The files are exported one after another on the activity scope; the toast and
                // storage refresh follow the exports and tell whether every file was exported.
                ExportFileTask.exportAll(selectedFiles, fragment.requireActivity()) { fragment.refreshStorage() }
            }

            else -> {
                // 删除按钮：获取选中的视频列表，确认删除
                val selectedItems = fragment.mAdapter.getSelectedFiles()
                // With nothing selected, this action shows no dialog and does nothing.
                if (selectedItems.isNotEmpty()) {
                    // The selection is not handed to the dialog; confirming runs VideoBackupLambda
                    // with only the fragment and action 3.
                    DialogHelper.showDeleteConfirmDialog(
                        fragment.requireActivity(),
                        "",
                        VideoBackupLambda(fragment, 3)
                    )
                }
            }
        }
    }
}
