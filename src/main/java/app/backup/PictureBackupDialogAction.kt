/*
 * Runs the picture backup page's follow-up steps: backup success feedback, opening the image
 * gallery, deleting the selected files and asking for storage permission. Id 0 shows the
 * permission dialog with id 2 as its continuation, so the gallery opens only after that dialog. Id
 * 2 styles the selector and hands the picked items to ImportCallback(fragment, 5). Id 3 runs as
 * the task of the delete confirmation shown by PictureBackupClickAction. An id not matched here
 * does nothing.
 */
package app.backup

import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.PictureBackupFragment
import app.callbacks.ImportCallback
import androidx.core.graphics.toColorInt
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import app.dialog.PrefsStore
import app.util.AndroidUtils
import java.io.File
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import kotlin.jvm.internal.Lambda
import permission.PermissionInterceptor
import app.event.PictureBackupEvent
import org.greenrobot.eventbus.EventBus

internal class PictureBackupDialogAction(
    val fragment: PictureBackupFragment,
    val actionId: Int,
) : Lambda<Unit>(0),
    () -> Unit {
    override operator fun invoke() {
        when (actionId) {
            // Id 1 shows a toast, reloads the list so the new files appear, then dismisses the
            // fragment's dialog if it has one.
            1 -> {
                AndroidUtils.showFragmentToast(fragment, "备份成功")
                fragment.loadPictures()
                fragment.dialog?.dismiss()
            }

            2 -> {
                // The stored flag defaults to false. So only the first run of id 2 sets it to true
                // and posts the PictureBackupEvent. Later runs skip both.
                if (!(PrefsStore.get(
                        false,
                        "KEY_IS_FIRST_PRIVACY_GRANTED",
                    ) as Boolean)
                ) {
                    PrefsStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    EventBus.getDefault().post(PictureBackupEvent("VideoBackupFragment"))
                }
                // The style gives a white status bar with dark icons and a white list. It also
                // hides the cancel button and sets a 44dp title bar and a 50dp bottom bar, each
                // converted to pixels by DisplayUtils.dpToPx.
                val pictureSelectorStyle = PictureSelectorStyle()
                pictureSelectorStyle.selectMainStyle =
                    SelectMainStyle().apply {
                        statusBarColor = "#FFFFFF".toColorInt()
                        isDarkStatusBarBlack = true
                        mainListBackgroundColor = "#FFFFFF".toColorInt()

                        //勾选图标样式
                        selectBackground = R.drawable.ic_privacy_space_select
                        isPreviewSelectRelativeBottom = true
                        isCompleteSelectRelativeTop = true

                        // 标题样式
                        selectNormalTextColor = "#1C1C1C".toColorInt()
                        // Sizes here are plain numbers handed to the selector. Only the bar
                        // heights go through dpToPx.
                        selectNormalTextSize = 16
                        selectNormalText = "请选择"

                        selectText = "已选择"
                        selectTextColor = "#1259FF".toColorInt()
                        selectTextSize = 16
                    }
                pictureSelectorStyle.albumWindowStyle =
                    AlbumWindowStyle().apply {
                        albumAdapterItemTitleSize = 18
                        albumAdapterItemTitleColor = "#000000".toColorInt()
                    }

                pictureSelectorStyle.titleBarStyle =
                    TitleBarStyle().apply {
                        titleBackgroundColor = "#FFFFFF".toColorInt()
                        isHideCancelButton = true
                        titleTextSize = 18
                        titleTextColor = "#000000".toColorInt()
                        titleLeftBackResource = R.drawable.ic_back_44
                        titleBarHeight = DisplayUtils.dpToPx(44)
                        titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow
                    }

                pictureSelectorStyle.bottomBarStyle =
                    BottomNavBarStyle().apply {
                        bottomNarBarBackgroundColor = "#F8F8F8".toColorInt()
                        bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                        bottomSelectNumTextSize = 14
                        bottomSelectNumTextColor = "#FFFFFF".toColorInt()
                        bottomNarBarHeight = DisplayUtils.dpToPx(50)
                        bottomPreviewNormalTextSize = 18
                        bottomPreviewNormalTextColor = "#1C1C1C".toColorInt()
                        bottomPreviewSelectTextColor = "#0256FF".toColorInt()
                    }
                // The gallery opens on images with the camera entry and all previews turned off.
                // Permission requests go through PermissionInterceptor(5), and the chosen items go
                // to ImportCallback.
                PictureSelector
                    .create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(DialogAndImageHelper)
                    .setSelectorUIStyle(pictureSelectorStyle)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isDisplayCamera(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(5))

                    .forResult(ImportCallback(fragment, 5))
            }

            3 -> { //删除
                val selected = fragment.adapter.getSelectedFiles()
                // The Boolean from each delete is not checked. The list is reloaded afterwards
                // whatever the outcome.
                for (file in selected) {
                    (file as File).delete()
                }
                fragment.loadPictures()
            }

            0 -> {
                // Id 0 only asks for storage permission. The gallery opens later, through id 2, as
                // that dialog's continuation.
                DialogAndImageHelper.showStoragePermissionDialog(fragment.requireActivity(), PictureBackupDialogAction(fragment, 2))
            }
        }
    }
}
