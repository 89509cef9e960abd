package model

/** One tutorial topic card: the topic [kind] (0 password, 1 icon, 2 add app), its icon and title. */
class TutorialItem(@JvmField val kind: Int, @JvmField val iconRes: Int, @JvmField val title: String)
