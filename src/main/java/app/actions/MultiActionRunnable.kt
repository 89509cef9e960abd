/*
 * Runs one of three actions, picked by type, on an untyped target. Type 0 shows the storage
 * permission dialog on a PrivacyActivity and hands it a type-1 instance of this class as the
 * follow-up. Type 1 opens a styled PictureSelector gallery and sends the picked items to
 * ImportCallback. Any other type deletes one locally stored note for a NoteFragment and refreshes
 * the list. The target must be the class that its type expects, or the cast throws
 * ClassCastException.
 */
package app.actions

import android.graphics.Color
import android.view.View
import app.util.ViewUtils
import app.callbacks.ImportCallback
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import app.dialog.PrefsStore
import com.csct.ctcalculator.R
import com.google.gson.Gson
import com.ralterix.hidden.ui.PrivacyActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.NoteFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * Color.parseColor throws on a string it cannot parse, so any such input falls back to black
 * instead of crashing the style setup.
 */
private fun parseColorOrBlack(color: String): Int = try {
    Color.parseColor(color)
} catch (e: Exception) {
    Color.BLACK
}

/**
 * For types 0 and 1, index is the value passed to openGallery; for other types it is the adapter
 * position of the note to delete.
 */
internal class MultiActionRunnable(
    private val target: Any,
    private val index: Int,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val activity = target as PrivacyActivity
                DialogAndImageHelper.showStoragePermissionDialog(
                    activity,
                    MultiActionRunnable(activity, index, 1)
                )
            }
            1 -> {
                val activity = target as PrivacyActivity
                if (activity.mDataBinding.mustAddLayerAny.visibility == View.VISIBLE) {
                    ViewUtils.hide(activity.mDataBinding.mustAddLayerAny)
                }
                // Allows up to 30 images and 30 videos, turns off preview for both and hides the
                // camera tile. The picked result goes to an ImportCallback built with code 1.
                PictureSelector.create(activity)
                    .openGallery(index)
                    .setImageEngine(DialogAndImageHelper)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setSelectorUIStyle(
                        PictureSelectorStyle().apply {
                            setSelectMainStyle(SelectMainStyle().apply {
                                // Every color in the selector style goes through
                                // parseColorOrBlack, so a color string that cannot be parsed
                                // yields black rather than an exception.
                                setStatusBarColor(parseColorOrBlack(""))
                                setDarkStatusBarBlack(true)
                                setMainListBackgroundColor(parseColorOrBlack(""))
                                setSelectBackground(R.drawable.ic_privacy_space_select)
                                setPreviewSelectRelativeBottom(true)
                                setCompleteSelectRelativeTop(true)
                                setSelectNormalTextColor(parseColorOrBlack(""))
                                setSelectNormalTextSize(14)
                                setSelectTextColor(parseColorOrBlack(""))
                                setSelectTextSize(14)
                            })
                            setAlbumWindowStyle(AlbumWindowStyle().apply {
                                setAlbumAdapterItemTitleSize(18)
                                setAlbumAdapterItemTitleColor(parseColorOrBlack(""))
                            })
                            setTitleBarStyle(TitleBarStyle().apply {
                                setTitleBackgroundColor(parseColorOrBlack(""))
                                setHideCancelButton(true)
                                setTitleTextSize(18)
                                setTitleTextColor(parseColorOrBlack(""))
                                setTitleLeftBackResource(R.drawable.ic_back_44)
                                // The heights 44 and 50 are passed through DisplayUtils.dpToPx
                                // before being set on the title and bottom bars.
                                setTitleBarHeight(DisplayUtils.dpToPx(44))
                                setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow_44)
                            })
                            setBottomBarStyle(BottomNavBarStyle().apply {
                                setBottomNarBarBackgroundColor(parseColorOrBlack(""))
                                setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                                setBottomSelectNumTextSize(14)
                                setBottomSelectNumTextColor(parseColorOrBlack(""))
                                setBottomNarBarHeight(DisplayUtils.dpToPx(50))
                                setBottomPreviewNormalTextSize(18)
                                setBottomPreviewNormalTextColor(parseColorOrBlack(""))
                                setBottomPreviewSelectTextColor(parseColorOrBlack(""))
                            })
                        }
                    )
                    .isDisplayCamera(false)
                    .forResult(ImportCallback(activity, 1))
            }
            else -> {
                // Removal uses NoteLocalBean equality. The adapter item's payload must equal an
                // element of the freshly loaded list; otherwise nothing is removed and the
                // unchanged list is written back.
                val fragment = target as NoteFragment
                val bean = fragment.adapter.data[index].payload as NoteLocalBean
                // If loadLocalNotes returns null, the list stays null and Gson serialises it to
                // the text null, which is then stored.
                val list = NoteLocalViewModel.loadLocalNotes()?.toMutableList()
                list?.remove(bean)

                val json = Gson().toJson(list)
                // The whole list overwrites the previous JSON under the NoteLocal key before
                // refreshNotes is asked to reload.
                PrefsStore.put(json, "NoteLocal")

                fragment.viewModel.value.refreshNotes()
            }
        }
    }
}
