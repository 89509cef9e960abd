package app.hidden.apps

/** One launcher icon choice: its drawable and the activity-alias name it switches to. */
data class IconItem(val iconRes: Int, val key: String)
