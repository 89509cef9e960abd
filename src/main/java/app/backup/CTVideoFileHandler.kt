package app.backup

import com.ralterix.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.event.BackupRefreshEvent
import app.dialog.DialogAndImageHelper
import app.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import com.ralterix.hidden.ui.main.CTPhotoFragment

/**
 * Click handler for video files: action 0 previews, any other code starts selection.
 */
class CTVideoFileHandler(
    private val fragment: CTVideoFragment,
    private val action: Int
) : (File, Int) -> Unit {
    override fun invoke(item: File, position: Int) {
        when (action) {
            // Preview all files starting at the clicked one
            0 -> {
                // The list follows adapter order, so the position passed to preview still points
                // to the clicked file.
                val mediaList = ArrayList<LocalMedia>()
                for (file in fragment.adapter.files) {

                    val localMedia = LocalMedia.generateLocalMedia(
                        fragment.requireContext(),
                        file.path
                    )
                    mediaList.add(localMedia)
                }

                // The item argument is not used; position alone picks where the preview starts.
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(DialogAndImageHelper)
                    .startActivityPreview(position, false, mediaList);
            }

            // Enter selection mode and show the bottom bar
            else -> {
                val adapter = fragment.adapter
                adapter.updateSelection(position = position, selectMode = true)
                ViewUtils.show(fragment.binding.mustBottomAny)
                // Posted so listeners know edit mode is now on.
                EventBus.getDefault().post(BackupRefreshEvent(true))
            }
        }
    }
}

/**
 * Click handler for photo files: action 0 previews, any other code starts selection.
 */
class CTPhotoCallback(
    private val fragment: CTPhotoFragment,
    private val action: Int
) : (File, Int) -> Unit {
    override fun invoke(item: File, position: Int) {
        when (action) {
            // Preview all files starting at the clicked one
            0 -> {
                // The list follows adapter order, so the position passed to preview still points
                // to the clicked file.
                val mediaList = ArrayList<LocalMedia>()
                for (file in fragment.adapter.files) {

                    val localMedia = LocalMedia.generateLocalMedia(
                        fragment.requireContext(),
                        file.path
                    )
                    mediaList.add(localMedia)
                }

                // The item argument is not used; position alone picks where the preview starts.
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(DialogAndImageHelper)
                    .startActivityPreview(position, false, mediaList);
            }

            // Enter selection mode and show the bottom bar
            else -> {
                val adapter = fragment.adapter
                adapter.updateSelection(position = position, selectMode = true)
                ViewUtils.show(fragment.binding.mustBottomAny)
                // Posted so listeners know edit mode is now on.
                EventBus.getDefault().post(BackupRefreshEvent(true))
            }
        }
    }
}
