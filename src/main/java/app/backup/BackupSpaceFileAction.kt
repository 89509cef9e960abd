/*
 * Runs one step of the backup-space flow when invoked, and the action value picks the step. Step 0
 * finishes a backup: it shows a toast, reloads the fragment's data and closes its loading dialog.
 * Step 1 opens a styled gallery picker whose result goes to ImportCallback. Any other value
 * deletes the files selected in the fragment's adapter and reloads. BackupSpaceClickListener
 * passes step 1 through the storage permission dialog and step 2 through the delete confirmation.
 * So the picker and the deletion run only after those dialogs call back.
 */
package app.backup

import android.graphics.Color
import app.callbacks.ImportCallback
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import app.dialog.PrefsStore
import app.util.AndroidUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.event.PictureBackupEvent
import org.greenrobot.eventbus.EventBus
import permission.PermissionInterceptor
import java.io.File

class BackupSpaceFileAction(private val fragment: BackupSpaceFragment, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // The toast comes first, then the reload, then the dialog is dismissed. If
                // loadingDialog is null, the safe call skips the dismissal.
                AndroidUtils.showFragmentToast(fragment, "备份成功")
                fragment.reloadData()
                fragment.loadingDialog?.dismiss()
            }

            1 -> {
                // The flag is read with false passed alongside the key. The result is cast to
                // Boolean, so the call must return a Boolean or the cast throws.
                val first = PrefsStore.get(
                    false,
                    "KEY_IS_FIRST_PRIVACY_GRANTED"
                ) as Boolean
                // The flag is set to true before the event is posted. So PictureBackupEvent is
                // sent only while the stored flag is still false, and later calls go straight on
                // to the picker.
                if (!first) {
                    PrefsStore.put(
                        true,
                        "KEY_IS_FIRST_PRIVACY_GRANTED"
                    )
                    EventBus.getDefault().post(PictureBackupEvent("VideoBackupFragment"))
                }
                //定制化选择器样式
                val mSelectorStyle = PictureSelectorStyle()
                // 标题样式
                val titleBarStyle = TitleBarStyle()
                // Each colour below is parsed from a fixed hex literal inside a try.
                // Color.parseColor throws IllegalArgumentException on a string it can't read, and
                // the catch then falls back to Color.BLACK.
                titleBarStyle.titleBackgroundColor =//标题栏背景色
                    try {
                        Color.parseColor("#FFFFFF")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                titleBarStyle.isHideCancelButton = true//false显示，true隐藏取消按钮
                titleBarStyle.setTitleTextSize(18)//标题文字大小
                titleBarStyle.setTitleTextColor(//标题文字颜色
                    try {
                        Color.parseColor("#000000")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                )
                titleBarStyle.setTitleLeftBackResource(R.drawable.ic_back_44)
                // Bar heights are given in dp and turned into pixels through DisplayUtils.dpToPx
                // before the style stores them.
                titleBarStyle.setTitleBarHeight(DisplayUtils.dpToPx(44))
                titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow)

                mSelectorStyle.titleBarStyle = titleBarStyle

                // 底部栏样式
                val bottomNavBarStyle = BottomNavBarStyle()
                bottomNavBarStyle.bottomNarBarBackgroundColor =//底部栏背景色
                    try {
                        Color.parseColor("#F8F8F8")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                // 已选择数字样式
                bottomNavBarStyle.setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                //文字大小
                bottomNavBarStyle.setBottomSelectNumTextSize(14)
                //文字颜色
                bottomNavBarStyle.bottomSelectNumTextColor =
                    try {
                        Color.parseColor("#FFFFFF")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                //底部栏的高度
                bottomNavBarStyle.bottomNarBarHeight = DisplayUtils.dpToPx(50)

                //预览状态下文字大小
                bottomNavBarStyle.setBottomPreviewNormalTextSize(18)
                //预览状态下文字颜色
                bottomNavBarStyle.bottomPreviewNormalTextColor =
                    try {
                        Color.parseColor("#1C1C1C")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                //选择状态下文字颜色
                bottomNavBarStyle.bottomPreviewSelectTextColor =
                    fragment.requireContext().getColor(R.color.colorPrimary)
                mSelectorStyle.bottomBarStyle = bottomNavBarStyle

                val selectMainStyle = SelectMainStyle()//选择相关
                selectMainStyle.statusBarColor =//设置状态栏颜色
                    try {
                        // The two parts join to "#FFFFFF", the same white used for the title bar
                        // background.
                        Color.parseColor("#" + "FFFFFF")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                //设置是否改变状态栏字体颜色(黑白切换)
                selectMainStyle.isDarkStatusBarBlack = true
                selectMainStyle.mainListBackgroundColor =//设置列表背景色
                    try {
                        Color.parseColor("#" + "FFFFFF")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                selectMainStyle.setSelectBackground(R.drawable.ic_privacy_space_select)
                selectMainStyle.isPreviewSelectRelativeBottom = true//预览界面的选中框位置
                selectMainStyle.isCompleteSelectRelativeTop = true//完成按钮位置
                selectMainStyle.selectNormalTextColor =//预览界面未选中时的文本颜色
                    try {
                        // The two parts join to "#1C1C1C", the same colour used for the bottom
                        // bar's preview text.
                        Color.parseColor("#1" + "C1C1C")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                selectMainStyle.selectNormalTextSize = 16//预览界面未选中时的文本大小
                selectMainStyle.selectNormalText = "请选择"//预览界面未选中时的文本
                selectMainStyle.selectTextColor =
                    fragment.requireContext().getColor(R.color.colorPrimary)
                selectMainStyle.selectTextSize = 16
                selectMainStyle.selectText = "已完成"
                mSelectorStyle.selectMainStyle = selectMainStyle

                val albumWindowStyle = AlbumWindowStyle()//相册列表相关
                albumWindowStyle.setAlbumAdapterItemTitleSize(18)//相册列表标题栏大小
                albumWindowStyle.setAlbumAdapterItemTitleColor(//相册列表标题栏颜色
                    try {
                        Color.parseColor("#000000")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                )
                mSelectorStyle.albumWindowStyle = albumWindowStyle

                // The picker shows all media types and lets images and videos be picked together.
                // Previews are off, the camera tile is hidden, and a pick holds at most 30 items
                // and at most 30 videos. PermissionInterceptor(2) handles the picker's permission
                // requests.
                val selectMainBuilder = PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofAll())
                    .setImageEngine(DialogAndImageHelper)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(2))
                    .setSelectorUIStyle(mSelectorStyle)
                    .isDisplayCamera(false)

                // Nothing is imported here; the picked media goes to ImportCallback(fragment, 2)
                // when the picker returns.
                selectMainBuilder.forResult(ImportCallback(fragment, 2))
            }

            else -> {
                // Each selected entry is cast to File, so the adapter must hand back File objects
                // or the cast throws. The reload runs only after the whole loop has finished.
                for (file in fragment.adapter.getSelectedFiles()) {
                    (file as File).delete()
                }
                fragment.reloadData()
            }
        }

    }

}
