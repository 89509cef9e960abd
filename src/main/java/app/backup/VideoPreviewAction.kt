/*
 * Handles a tap on a backup grid item. With index 0, it opens a full-screen preview of all adapter
 * files, starting at the tapped position. Any other index puts the adapter into select mode, shows
 * the bottom action bar and posts a refresh event.
 */
package app.backup

import com.ralterix.hidden.ui.main.VideoBackupFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.dialog.DialogAndImageHelper
import app.event.BackupRefreshEvent
import app.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

class VideoPreviewAction(

    private val fragment: VideoBackupFragment,

    private val index: Int
) : (File, Int) -> Unit {

    override fun invoke(file: File, position: Int) {

        handleItemAction(file, position)

    }

    // 核心方法：根据 index 打开预览或显示底部操作栏

    fun handleItemAction(file: File, position: Int) {

        when (index) {

            0 -> {

                // Every adapter file is converted, not just the tapped one, so position indexes
                // this list. It must stay in step with the adapter's order.
                val imageList = ArrayList<LocalMedia>()

                for (imageFile in fragment.mAdapter.files) {

                    imageList.add(
                        LocalMedia.generateLocalMedia(
                            fragment.requireContext(),
                            imageFile.path
                        )
                    )

                }

                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(DialogAndImageHelper)
                    .startActivityPreview(position, false, imageList)

            }

            else -> {

                // Marks the tapped item and turns on select mode before the bar is shown.
                fragment.mAdapter.updateSelection(
                    position = position,
                    selectMode = true
                )

                // 显示底部操作栏并发送事件

                ViewUtils.show(fragment.binding.mustBottomAny)

                // Subscribers on the default EventBus receive the event with true.
                EventBus.getDefault().post(BackupRefreshEvent(true))

            }

        }

    }

}
