package com.ralterix.hidden.ui.privacy

import app.privacy.VideoImportAction
import com.luck.picture.lib.config.SelectMimeType

/** The private videos (ImportCallback kind 9): the videos tab of the privacy space. */
class PrivateVideoActivity : PrivateMediaActivity(SelectMimeType.ofVideo(), 9, TAB_VIDEOS) {
    /**
     * As in the album, each call makes a new VideoImportAction, bound to this screen.
     */
    override fun deleteAction(): () -> Unit = VideoImportAction(this, 1)
}
