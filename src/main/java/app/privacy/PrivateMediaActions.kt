package app.privacy

import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity

/** After photos were saved out of the private album, the album list is read again. */
class AlbumImportAction(private val activity: PrivateAlbumActivity, private val mode: Int) : () -> Unit {
    override fun invoke() = activity.refreshList()
}

/** After videos were saved out of the private videos, the list is read again. */
class VideoImportAction(private val activity: PrivateVideoActivity, private val mode: Int) : () -> Unit {
    override fun invoke() = activity.refreshList()
}

/** Moves the picked photos into the private album; type 0 also deletes the originals. */
class AlbumSelectAction(private val activity: PrivateAlbumActivity, private val list: ArrayList<*>, private val type: Int) : () -> Unit {
    override fun invoke() = ImportCallback.importIntoPrivateAlbumActivity(activity, list, type == 0)
}

/** Moves the picked videos into the private videos; type 0 also deletes the originals. */
class VideoSelectAction(private val activity: PrivateVideoActivity, private val list: ArrayList<*>, private val type: Int) : () -> Unit {
    override fun invoke() = ImportCallback.importIntoPrivteVideoActivity(activity, list, type == 0)
}
