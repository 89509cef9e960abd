package app.backup

import androidx.fragment.app.FragmentActivity
import com.ralterix.hidden.ui.main.PrivacyFragment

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
    private val page: MediaPage,
    private val action: Int
) : (File, Int) -> Unit {
    constructor(fragment: CTVideoFragment, action: Int) : this(MediaPage.of(fragment), action)

    override fun invoke(item: File, position: Int) {
        when (action) {
            // Preview all files starting at the clicked one
            0 -> {
                previewFiles(page.fragment.requireActivity(), page.adapter().files, position)
            }

            // Enter selection mode and show the bottom bar
            else -> {
                val adapter = page.adapter()
                adapter.updateSelection(position = position, selectMode = true)
                ViewUtils.show(page.bottomBar())
                // Posted so listeners know edit mode is now on.
                EventBus.getDefault().post(BackupRefreshEvent(true))
            }
        }
    }
}

/** Click handler for photo files: the codes of [CTVideoFileHandler], run on the photo page. */
class CTPhotoCallback(
    fragment: CTPhotoFragment,
    action: Int
) : (File, Int) -> Unit {
    private val handler = CTVideoFileHandler(MediaPage.of(fragment), action)

    override fun invoke(item: File, position: Int) = handler.invoke(item, position)
}

/** Opens the preview of [files] at [position]; the list follows adapter order. */
fun previewFiles(activity: FragmentActivity, files: List<File>, position: Int) {
    val mediaList = ArrayList<LocalMedia>()
    for (file in files) {
        mediaList.add(LocalMedia.generateLocalMedia(activity, file.path))
    }
    PictureSelector.create(activity)
        .openPreview()
        .setImageEngine(DialogAndImageHelper)
        .startActivityPreview(position, false, mediaList)
}

/**
 * Clicks on a file of the privacy list: in selection mode a tap (0) or long press (1) selects
 * the file, otherwise a tap previews the files and a long press starts selection.
 */
class PrivacyAdapterCallback(private val fragment: PrivacyFragment, private val action: Int) : (File, Int) -> Unit {
    override fun invoke(item: File, position: Int) {
        if (action == 0 && !fragment.selectionMode) {
            previewFiles(fragment.requireActivity(), fragment.adapter.files, position)
        } else {
            fragment.selectionMode = true
            fragment.adapter.updateSelection(position = position, selectMode = true)
            ViewUtils.show(fragment.binding.mustBottomAny)
        }
    }
}
