/*
 * Supplies the privacy screen's small actions as one no-argument callback chosen by type. Type 0
 * builds and returns a LoadingDialog. Types 2, 3, 5 and 6 run a side effect and return Unit. Any
 * other type returns a new PrivacyTypeAdapter whose item clicks run type 3. Type 3 opens a gallery
 * picker for images and videos, styled with fixed colours, sizes and drawables, and sends the
 * result to ImportCallback. Callers must cast the returned value according to the type they used.
 */
package app.backup

import android.graphics.Color
import android.util.Log
import app.callbacks.ImportCallback
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import permission.PermissionInterceptor
import dialog.LoadingDialog
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.adapter.PrivacyTypeAdapter
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.PrivacyFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import kotlin.jvm.internal.Lambda

class PrivacyFragmentAction(private val fragment: PrivacyFragment, private val type: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> LoadingDialog(
                fragment.requireContext()
            )

            // The outer list limits this branch to four types, so the inner else handles type 6
            // only.
            2, 3, 5, 6 -> {
                when (type) {
                    2 -> {
                        VipActivity.start(fragment.requireActivity(), false)
                    }

                    //添加文件
                    3 -> {
                        // Allows a mixed selection of up to 30 items with images and videos
                        // together. Image, video and audio preview and the camera entry are all
                        // turned off.
                        PictureSelector.create(fragment)
                            .openGallery(SelectMimeType.ofAll())
                            .setImageEngine(DialogAndImageHelper)
                            .isWithSelectVideoImage(true)
                            .isPreviewAudio(false)
                            .isPreviewImage(false)
                            .isPreviewVideo(false)
                            .setMaxSelectNum(30)
                            .setMaxVideoSelectNum(30)
                            .setPermissionsInterceptListener(PermissionInterceptor(6))
                            .setSelectorUIStyle(PictureSelectorStyle().apply {
                                selectMainStyle = SelectMainStyle().apply {
                                    // Every colour goes through parseColorOrBlack, so a malformed
                                    // hex string shows as black instead of throwing.
                                    statusBarColor = parseColorOrBlack("#FFFFFF")
                                    isDarkStatusBarBlack = true
                                    mainListBackgroundColor = parseColorOrBlack("#FFFFFF")
                                    selectBackground =
                                        R.drawable.ic_privacy_space_select
                                    isPreviewSelectRelativeBottom = true
                                    isCompleteSelectRelativeTop = true
                                    selectNormalTextColor = parseColorOrBlack("#000000")
                                    selectNormalTextSize = 14
                                    selectTextColor = parseColorOrBlack("#336EF5")
                                    selectTextSize = 14
                                }
                                albumWindowStyle = AlbumWindowStyle().apply {
                                    albumAdapterItemTitleSize = 16
                                    albumAdapterItemTitleColor = parseColorOrBlack("#000000")
                                }
                                titleBarStyle = TitleBarStyle().apply {
                                    titleBackgroundColor = parseColorOrBlack("#FFFFFF")
                                    isHideCancelButton = true
                                    titleTextSize = 18
                                    titleTextColor = parseColorOrBlack("#000000")
                                    titleLeftBackResource = R.drawable.ic_back_44
                                    titleBarHeight = DisplayUtils.dpToPx(44)
                                    titleDrawableRightResource =
                                        R.drawable.ic_picture_selector_title_arrow
                                }
                                bottomBarStyle = BottomNavBarStyle().apply {
                                    bottomNarBarBackgroundColor = parseColorOrBlack("#F8F8F8")
                                    bottomSelectNumResources =
                                        R.drawable.bg_picture_selector_tip
                                    bottomSelectNumTextSize = 14
                                    bottomSelectNumTextColor = parseColorOrBlack("#FFFFFF")
                                    bottomNarBarHeight = DisplayUtils.dpToPx(50)
                                    bottomPreviewNormalTextSize = 18
                                    bottomPreviewNormalTextColor = parseColorOrBlack("#000000")
                                    bottomPreviewSelectTextColor = parseColorOrBlack("#336EF5")
                                }
                            })
                            .isDisplayCamera(false)
                            .forResult(ImportCallback(fragment, 6))
                    }

                    //完成
                    5 -> {
                        Log.e("xgx-PrivacySpace", "saveSomeFileToPrivateStorage -> complete")
                        // Clears the selection before dismissing; dialog is nullable, so with no
                        // dialog only the selection is reset.
                        fragment.resetSelection()
                        fragment.dialog?.dismiss()
                    }

                    else -> {
                        // Type 6 resets the selection and, unlike type 5, leaves any dialog open.
                        fragment.resetSelection()
                    }
                }
                Unit
            }

            else -> {
                val adapter = PrivacyTypeAdapter()
                // Every row click ignores the adapter, view and position and opens the same picker
                // as type 3, through a new action object.
                adapter.setOnItemClickListener { _, _, _ -> PrivacyFragmentAction(fragment, 3).invoke() }
                adapter
            }
        }
    }

    // 解析颜色，解析失败时使用黑色
    private fun parseColorOrBlack(color: String): Int =
        try {
            // Color.parseColor needs a leading # or a known colour name, so "#336EF5" parses while
            // "336EF5" throws and falls back to black.
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLACK
        }
}
