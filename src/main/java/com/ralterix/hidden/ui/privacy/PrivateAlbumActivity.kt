package com.ralterix.hidden.ui.privacy

import app.privacy.AlbumImportAction
import com.luck.picture.lib.config.SelectMimeType

/** The private photo album (ImportCallback kind 8): the photos tab of the privacy space. */
class PrivateAlbumActivity : PrivateMediaActivity(SelectMimeType.ofImage(), 8, TAB_PHOTOS) {
    /**
     * Each call makes a new AlbumImportAction bound to this screen.
     */
    override fun deleteAction(): () -> Unit = AlbumImportAction(this, 1)
}
