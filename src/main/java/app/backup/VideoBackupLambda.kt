/*
 * Zero-argument callback for a video backup screen, where kind picks one step of the import flow.
 * Kind 0 shows a storage permission dialog whose follow-up is kind 2. Kind 2 opens a styled video
 * picker and hands its result to ImportCallback. Kind 1 reports a finished backup, refreshes
 * storage and closes the loading dialog, and any other kind deletes the adapter's selected files.
 * invoke only forwards to handle.
 */
package app.backup

import android.graphics.Color
import app.callbacks.ImportCallback
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.VideoBackupFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import permission.PermissionInterceptor
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import app.dialog.PrefsStore
import app.util.AndroidUtils
import java.io.File
import kotlin.jvm.internal.Lambda
import app.event.PictureBackupEvent
import org.greenrobot.eventbus.EventBus

class VideoBackupLambda(
    @JvmField val fragment: VideoBackupFragment,
    @JvmField val kind: Int
) : Lambda<Unit>(0),
    () -> Unit {

    fun handle() {
        when (kind) {
            0 -> {
                val context = fragment.requireActivity()
                // A new instance with kind 2 is passed as the dialog's callback, so the picker
                // opens only if the dialog invokes it.
                DialogAndImageHelper.showStoragePermissionDialog(context, VideoBackupLambda(fragment, 2))
            }
            1 -> {
                AndroidUtils.showFragmentToast(fragment, "备份成功")
                fragment.refreshStorage()
                // loadingDialog may be null, in which case nothing is dismissed.
                fragment.loadingDialog?.dismiss()
            }
            2 -> {
                // The first time this runs, the flag is stored as true and a PictureBackupEvent is
                // posted on the default EventBus; later runs skip both and go straight to the
                // picker.
                val key = "KEY_IS_FIRST_PRIVACY_GRANTED"
                val alreadyGranted = PrefsStore.get(false, key) as Boolean
                if (!alreadyGranted) {
                    PrefsStore.put(true, key)
                    EventBus.getDefault().post(PictureBackupEvent("PictureBackupFragment"))
                }
                // The picker offers videos only, up to 30 items; image, audio and video previews
                // are off, and permission requests go through PermissionInterceptor(7).
                val model = PictureSelector.create(fragment).openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(DialogAndImageHelper)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(7))
                // The style is assembled in four parts (main list, album window, title bar and
                // bottom bar), each attached to the PictureSelectorStyle before the style is set
                // on the picker.
                val style = PictureSelectorStyle()
                val main = SelectMainStyle()
                // Each colour is parsed from a literal; if parsing ever throws, the fallback is
                // opaque black.
                main.setStatusBarColor(runCatching { Color.parseColor("#FFFFFF") }.getOrElse { Color.BLACK })
                main.setDarkStatusBarBlack(true)
                main.setMainListBackgroundColor(runCatching { Color.parseColor("#FFFFFF") }.getOrElse { Color.BLACK })
                main.setSelectBackground(R.drawable.ic_privacy_space_select)
                main.setPreviewSelectRelativeBottom(true)
                main.setCompleteSelectRelativeTop(true)
                main.setSelectNormalTextColor(runCatching { Color.parseColor("#1C1C1C") }.getOrElse { Color.BLACK })
                main.setSelectNormalTextSize(16)
                main.setSelectNormalText("请选择")
                main.setSelectTextColor(runCatching { Color.parseColor("#1259FF") }.getOrElse { Color.BLACK })
                main.setSelectTextSize(16)
                main.setSelectText("已选择")
                style.setSelectMainStyle(main)
                val album = AlbumWindowStyle()
                album.setAlbumAdapterItemTitleSize(18)
                album.setAlbumAdapterItemTitleColor(runCatching { Color.parseColor("#000000") }.getOrElse { Color.BLACK })
                style.setAlbumWindowStyle(album)
                val title = TitleBarStyle()
                title.setTitleBackgroundColor(runCatching { Color.parseColor("#FFFFFF") }.getOrElse { Color.BLACK })
                title.setHideCancelButton(true)
                title.setTitleTextSize(18)
                title.setTitleTextColor(runCatching { Color.parseColor("#000000") }.getOrElse { Color.BLACK })
                title.setTitleLeftBackResource(R.drawable.ic_back_44)
                // Bar heights are given in dp and converted to pixels so they keep their size
                // across screen densities.
                title.setTitleBarHeight(DisplayUtils.dpToPx(44))
                title.setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow)
                style.setTitleBarStyle(title)
                val bottom = BottomNavBarStyle()
                bottom.setBottomNarBarBackgroundColor(runCatching { Color.parseColor("#F8F8F8") }.getOrElse { Color.BLACK })
                bottom.setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                bottom.setBottomSelectNumTextSize(14)
                bottom.setBottomSelectNumTextColor(runCatching { Color.parseColor("#FFFFFF") }.getOrElse { Color.BLACK })
                bottom.setBottomNarBarHeight(DisplayUtils.dpToPx(50))
                bottom.setBottomPreviewNormalTextSize(18)
                bottom.setBottomPreviewNormalTextColor(runCatching { Color.parseColor("#1C1C1C") }.getOrElse { Color.BLACK })
                bottom.setBottomPreviewSelectTextColor(runCatching { Color.parseColor("#0256FF") }.getOrElse { Color.BLACK })
                style.setBottomBarStyle(bottom)
                // The camera entry is hidden, and the selection is delivered to ImportCallback
                // built with this fragment and 7.
                model.setSelectorUIStyle(style)
                    .isDisplayCamera(false)
                    .forResult(ImportCallback(fragment, 7))
            }
            else -> {
                val adapter = fragment.mAdapter
                // Each selected file is deleted in turn before refreshStorage updates the screen;
                // File.delete returns false rather than throwing when a file is not removed.
                val selected = adapter.getSelectedFiles() as ArrayList<File>
                for (file in selected) {
                    file.delete()
                }
                fragment.refreshStorage()
            }
        }
    }

    override fun invoke() {
        handle()
    }
}
