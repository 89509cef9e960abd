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
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.AppDialog
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import com.ralterix.hidden.ui.main.CTPhotoFragment

/**
 * One callable per action code: 0 asks for storage permission, 1 refreshes after a backup, 2 opens
 * the video picker, any other code deletes the selected files. The photo page runs the same codes
 * through [CTPhotoImportAction], with its own [MediaPage].
 */
class CTVideoActionTask(
    private val page: MediaPage,
    private val action: Int
) : () -> Unit {
    constructor(fragment: CTVideoFragment, action: Int) : this(MediaPage.of(fragment), action)

    private val fragment = page.fragment

    override fun invoke() {
        when (action) {
            // Ask for storage permission, then continue with action 2
            0 -> {
                // The follow-up task carries action 2, so granting permission opens the picker.
                DialogAndImageHelper.showStoragePermissionDialog(
                    fragment.requireActivity(),
                    CTVideoActionTask(page, 2)
                )
            }
            // Runs after a successful backup: toast, reload the list, then close the data source
            // dialog if one is shown.
            1 -> {
                 AndroidUtils.showFragmentToast(fragment, "备份成功")
                 page.reload()
                 page.dataSource()?.dismiss()
            }
            // Open the video (or, for the photo page, image) picker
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
                // Picker of the page's media type, at most 30 items, with all in-picker previews off and
                // the camera entry hidden.
                PictureSelector.create(fragment)
                    .openGallery(page.mimeType)
                    .setImageEngine(DialogAndImageHelper)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(page.code))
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
                    .forResult(ImportCallback(fragment, page.code))
            }
            // Delete the selected files
            else -> {
                // The cast assumes the adapter returns an ArrayList of File.
                val files = page.adapter().getSelectedFiles() as ArrayList<File>
                for (f in files) {
                    // The delete result is ignored; a file that fails to delete reappears after
                    // the reload below.
                    f.delete()
                }
                page.reload()
            }
        }
    }
}

/**
 * The photo page's actions: the codes of [CTVideoActionTask], run on the photo list with the image
 * picker and the photo import code 3.
 */
class CTPhotoImportAction(
    fragment: CTPhotoFragment,
    action: Int
) : () -> Unit {
    private val task = CTVideoActionTask(MediaPage.of(fragment), action)

    override fun invoke() = task.invoke()
}

/**
 * What the shared photo and video page code needs of its page. The fragment's adapter, binding and
 * dialog are read on each use, as the fragment sets them after it makes its handlers. [code] is the
 * page's PermissionInterceptor and ImportCallback code.
 */
class MediaPage(
    val fragment: Fragment,
    val adapter: () -> PrivacyAdapter,
    val bottomBar: () -> View,
    val dataSource: () -> AppDialog?,
    val reload: () -> Unit,
    val mimeType: Int,
    val code: Int
) {
    companion object {
        fun of(f: CTVideoFragment) = MediaPage(f, { f.adapter }, { f.binding.mustBottomAny }, { f.loadingDialog },
            f::loadVideos, SelectMimeType.ofVideo(), 4)

        fun of(f: CTPhotoFragment) = MediaPage(f, { f.adapter }, { f.binding.mustBottomAny }, { f.loadingDialog },
            f::loadPhotos, SelectMimeType.ofImage(), 3)
    }
}
