/*
 * Handles a click on a file in PictureBackupFragment's list as a (File, Int) callable: code 0
 * opens a preview, and any other code selects that position and posts BackupRefreshEvent(true) on
 * the default EventBus.
 */
package app.backup

import com.ralterix.hidden.ui.main.PictureBackupFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.event.BackupRefreshEvent
import app.dialog.DialogAndImageHelper
import app.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

class PictureBackupFileHandler(
    private val fragment: PictureBackupFragment,
    private val action: Int
) : (File, Int) -> Unit {
    /**
     * item is not read; both branches work from position alone.
     */
    override fun invoke(item: File, position: Int) {
        when (action) {
            // Preview all files starting at the clicked one
            0 -> {
                val mediaList = ArrayList<LocalMedia>()
                for (file in fragment.adapter.files) {

                    val localMedia = LocalMedia.generateLocalMedia(
                        fragment.requireContext(),
                        file.path
                    )
                    mediaList.add(localMedia)
                }

                // position indexes mediaList, which is built from every file in adapter order, so
                // it points at the clicked file as long as the adapter's files match its
                // positions.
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
                EventBus.getDefault().post(BackupRefreshEvent(true))
            }
        }
    }
}
