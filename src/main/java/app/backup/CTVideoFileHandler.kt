package app.backup

import com.ralterix.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import event.BackupRefreshEvent
import app.dialog.IconSettings
import app.util.ViewUtils
import java.io.File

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
                for (file in fragment.mAdapter.items) {

                    val localMedia = LocalMedia.generateLocalMedia(
                        fragment.requireContext(),
                        file.path
                    )
                    mediaList.add(localMedia)
                }

                // The item argument is not used; position alone picks where the preview starts.
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(IconSettings.imageEngine)
                    .startActivityPreview(position, false, mediaList);
            }

            // Enter selection mode and show the bottom bar
            else -> {
                val adapter = fragment.mAdapter
                adapter.setEditMode(true, position = position)
                ViewUtils.show(fragment.mDataBinding.mustBottomAny)
                // Posted so listeners know edit mode is now on.
                w8.e.b().f(BackupRefreshEvent(true))
            }
        }
    }
}
