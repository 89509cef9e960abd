package app.privacy

import app.actions.PrivacyActivityAction
import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity

/** The private album's [PrivacyActivityAction]: mode 0 refreshes and closes the dialog, any other deletes the selection. */
class AlbumImportAction(private val activity: PrivateAlbumActivity, private val mode: Int) : () -> Unit {
    /**
     * Each call builds its own PrivacyActivityAction with the mode passed on unchanged.
     */
    override fun invoke() = PrivacyActivityAction(activity, mode).invoke()
}

/** The private videos' [PrivacyActivityAction]: mode 0 refreshes and closes the dialog, any other deletes the selection. */
class VideoImportAction(private val activity: PrivateVideoActivity, private val mode: Int) : () -> Unit {
    /**
     * Same as the album action, for the video screen.
     */
    override fun invoke() = PrivacyActivityAction(activity, mode).invoke()
}

/** Moves the picked photos into the private album; type 0 also deletes the originals. */
class AlbumSelectAction(private val activity: PrivateAlbumActivity, private val list: ArrayList<*>, private val type: Int) : () -> Unit {
    /**
     * Only type 0 deletes the originals; any other value keeps them.
     */
    override fun invoke() = ImportCallback.importIntoPrivateAlbumActivity(activity, list, type == 0)
}

/** Moves the picked videos into the private videos; type 0 also deletes the originals. */
class VideoSelectAction(private val activity: PrivateVideoActivity, private val list: ArrayList<*>, private val type: Int) : () -> Unit {
    /**
     * As for photos, only type 0 deletes the originals.
     */
    override fun invoke() = ImportCallback.importIntoPrivateVideoActivity(activity, list, type == 0)
}
