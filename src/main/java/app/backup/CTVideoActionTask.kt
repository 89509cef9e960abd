package app.backup

import android.graphics.Color
import app.callbacks.ImportCallback
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.event.PictureBackupEvent
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import app.dialog.PrefsStore
import org.greenrobot.eventbus.EventBus
import permission.PermissionInterceptor
import app.util.AndroidUtils
import java.io.File
import com.ralterix.hidden.ui.main.CTPhotoFragment

/**
 * One callable per action code: 0 asks for storage permission, 1 refreshes after a backup, 2 opens
 * the video picker, any other code deletes the selected files.
 */
class CTVideoActionTask(
    private val fragment: CTVideoFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Ask for storage permission, then continue with action 2
            0 -> {
                // The follow-up task carries action 2, so granting permission opens the picker.
                DialogAndImageHelper.showStoragePermissionDialog(
                    fragment.requireActivity(),
                    CTVideoActionTask(fragment, 2)
                )
            }
            // Runs after a successful backup: toast, reload the list, then close the data source
            // dialog if one is shown.
            1 -> {
                 AndroidUtils.showFragmentToast(fragment, "备份成功")
                 fragment.loadVideos()
                 fragment.dataSource?.dismiss()
            }
            // Open the video picker
            2 -> {
                // The stored flag defaults to false; the cast assumes it was only ever saved as a
                // Boolean.
                val first = PrefsStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean
                // The event is posted only on the first pass; the flag is set before posting so
                // later runs skip it.
                if (!first) {
                    PrefsStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    EventBus.getDefault().post(PictureBackupEvent("PictureBackupFragment"))
                }
                // Video-only picker, at most 30 items, with all in-picker previews off and the
                // camera entry hidden.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(DialogAndImageHelper)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(4))
                    .setSelectorUIStyle(PictureSelectorStyle().apply {
                        setSelectMainStyle(SelectMainStyle().apply {
                            statusBarColor = Color.parseColor("#FFFFFF")
                            isDarkStatusBarBlack = true
                            mainListBackgroundColor = Color.parseColor("#FFFFFF")
                            selectBackground = R.drawable.ic_privacy_space_select
                            isPreviewSelectRelativeBottom = true
                            isCompleteSelectRelativeTop = true
                            selectNormalTextColor = Color.parseColor("#1C1C1C")
                            selectNormalTextSize = 16
                            selectNormalText = "请选择"
                            selectTextColor = Color.parseColor("#1259FF")
                            selectTextSize = 16
                            selectText = "已选择"
                        })
                        setAlbumWindowStyle(AlbumWindowStyle().apply {
                            albumAdapterItemTitleSize = 18
                            albumAdapterItemTitleColor = Color.parseColor("#000000")
                        })
                        setTitleBarStyle(TitleBarStyle().apply {
                            titleBackgroundColor = Color.parseColor("#FFFFFF")
                            isHideCancelButton = true
                            titleTextSize = 18
                            titleTextColor = Color.parseColor("#000000")
                            titleLeftBackResource = R.drawable.ic_back_44
                            titleBarHeight = DisplayUtils.dpToPx(44)
                            titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow
                        })
                        setBottomBarStyle(BottomNavBarStyle().apply {
                            bottomNarBarBackgroundColor = Color.parseColor("#F8F8F8")
                            bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                            bottomSelectNumTextSize = 14
                            bottomSelectNumTextColor = Color.parseColor("#FFFFFF")
                            bottomNarBarHeight = DisplayUtils.dpToPx(50)
                            bottomPreviewNormalTextSize = 18
                            bottomPreviewNormalTextColor = Color.parseColor("#1C1C1C")
                            bottomPreviewSelectTextColor = Color.parseColor("#0256FF")
                        })
                    })
                    .isDisplayCamera(false)
                    .forResult(ImportCallback(fragment, 4))
            }
            // Delete the selected files
            else -> {
                // The cast assumes the adapter returns an ArrayList of File.
                val files = fragment.adapter.getSelectedFiles() as ArrayList<File>
                for (f in files) {
                    // The delete result is ignored; a file that fails to delete reappears after
                    // the reload below.
                    f.delete()
                }
                fragment.loadVideos()
            }
        }
    }
}

/**
 * One callable per action code: 0 asks for storage permission, 1 refreshes after a backup, 2 opens
 * the photo picker, any other code deletes the selected files.
 */
class CTPhotoImportAction(
    private val fragment: CTPhotoFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Ask for storage permission, then continue with action 2
            0 -> {
                // The follow-up task carries action 2, so granting permission opens the picker.
                DialogAndImageHelper.showStoragePermissionDialog(
                    fragment.requireActivity(),
                    CTPhotoImportAction(fragment, 2)
                )
            }
            // Runs after a successful backup: toast, reload the list, then close the data source
            // dialog if one is shown.
            1 -> {
                 AndroidUtils.showFragmentToast(fragment, "备份成功")
                 fragment.loadPhotos()
                 fragment.dataSource?.dismiss()
            }
            // Open the photo picker
            2 -> {
                // The stored flag defaults to false; the cast assumes it was only ever saved as a
                // Boolean.
                val first = PrefsStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean
                // The event is posted only on the first pass; the flag is set before posting so
                // later runs skip it.
                if (!first) {
                    PrefsStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    EventBus.getDefault().post(PictureBackupEvent("PictureBackupFragment"))
                }
                // Image-only picker, at most 30 items, with all in-picker previews off and the
                // camera entry hidden.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(DialogAndImageHelper)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(3))
                    .setSelectorUIStyle(PictureSelectorStyle().apply {
                        setSelectMainStyle(SelectMainStyle().apply {
                            statusBarColor = Color.parseColor("#FFFFFF")
                            isDarkStatusBarBlack = true
                            mainListBackgroundColor = Color.parseColor("#FFFFFF")
                            selectBackground = R.drawable.ic_privacy_space_select
                            isPreviewSelectRelativeBottom = true
                            isCompleteSelectRelativeTop = true
                            selectNormalTextColor = Color.parseColor("#1C1C1C")
                            selectNormalTextSize = 16
                            selectNormalText = "请选择"
                            selectTextColor = Color.parseColor("#1259FF")
                            selectTextSize = 16
                            selectText = "已选择"
                        })
                        setAlbumWindowStyle(AlbumWindowStyle().apply {
                            albumAdapterItemTitleSize = 18
                            albumAdapterItemTitleColor = Color.parseColor("#000000")
                        })
                        setTitleBarStyle(TitleBarStyle().apply {
                            titleBackgroundColor = Color.parseColor("#FFFFFF")
                            isHideCancelButton = true
                            titleTextSize = 18
                            titleTextColor = Color.parseColor("#000000")
                            titleLeftBackResource = R.drawable.ic_back_44
                            titleBarHeight = DisplayUtils.dpToPx(44)
                            titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow
                        })
                        setBottomBarStyle(BottomNavBarStyle().apply {
                            bottomNarBarBackgroundColor = Color.parseColor("#F8F8F8")
                            bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                            bottomSelectNumTextSize = 14
                            bottomSelectNumTextColor = Color.parseColor("#FFFFFF")
                            bottomNarBarHeight = DisplayUtils.dpToPx(50)
                            bottomPreviewNormalTextSize = 18
                            bottomPreviewNormalTextColor = Color.parseColor("#1C1C1C")
                            bottomPreviewSelectTextColor = Color.parseColor("#0256FF")
                        })
                    })
                    .isDisplayCamera(false)
                    .forResult(ImportCallback(fragment, 3))
            }
            // Delete the selected files
            else -> {
                // The cast assumes the adapter returns an ArrayList of File.
                val files = fragment.adapter.getSelectedFiles() as ArrayList<File>
                for (f in files) {
                    // The delete result is ignored; a file that fails to delete reappears after
                    // the reload below.
                    f.delete()
                }
                fragment.loadPhotos()
            }
        }
    }
}
