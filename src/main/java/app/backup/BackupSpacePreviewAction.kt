/*
 * Turns a tap on a backup-space item into either a full-screen preview or the start of
 * multi-select, chosen by the actionId fixed at construction. The untyped two-argument invoke
 * casts its arguments to a File and an Int and forwards them to the typed one.
 */
package app.backup

import app.dialog.DialogAndImageHelper
import app.util.ViewUtils
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Lambda
import java.io.File
import app.event.BackupRefreshEvent
import org.greenrobot.eventbus.EventBus

internal class BackupSpacePreviewAction(
    val fragment: BackupSpaceFragment,
    val actionId: Int,
) : Lambda<Unit>(2),
    (Any?, Any?) -> Unit {
    operator fun invoke(data: File, p2: Int) {

        // Id 0 previews. Every other id enters select mode at the tapped position.
        when (actionId) {
            0 -> {
                val selectList = ArrayList<LocalMedia>()
                // The preview list holds every file in the adapter, not just the tapped one, so p2
                // is the start index. For example, p2 = 2 opens the viewer on the third file.
                fragment.adapter.files.forEach { file ->
                    selectList.add(
                        LocalMedia.generateLocalMedia(
                            fragment.requireContext(),
                            file.path,
                        ),
                    )
                }
                PictureSelector
                    .create(fragment)
                    .openPreview()
                    .setImageEngine(DialogAndImageHelper)
                    .startActivityPreview(p2, false, selectList)
            }

            else -> { // 选择
                fragment.adapter.updateSelection(position = p2, selectMode = true)
                ViewUtils.show(fragment.dataBinding.mustBottomAny)
                // Posts true to signal that select mode is now on. Leaving select mode posts
                // false.
                EventBus.getDefault().post(BackupRefreshEvent(true))
            }
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as File, (p2 as Number).toInt())
    }
}
