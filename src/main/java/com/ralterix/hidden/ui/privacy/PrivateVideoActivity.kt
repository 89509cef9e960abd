package com.ralterix.hidden.ui.privacy

import com.luck.picture.lib.config.SelectMimeType

/** The private video album (ImportCallback kind 9). */
class PrivateVideoActivity : PrivateMediaActivity(SelectMimeType.ofVideo(), 9, setOf("avi", "mkv", "mp4"))
