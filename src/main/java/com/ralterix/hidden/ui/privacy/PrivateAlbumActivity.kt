package com.ralterix.hidden.ui.privacy

import com.luck.picture.lib.config.SelectMimeType

/** The private photo album (ImportCallback kind 8). */
class PrivateAlbumActivity : PrivateMediaActivity(SelectMimeType.ofImage(), 8, setOf("gif", "jpg", "png", "jpeg"))
