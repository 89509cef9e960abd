package app.event

/** Posted on the EventBus to switch the main screen to the tab at [position]. */
class RefreshEvent @JvmOverloads constructor(val position: Int, val tag: String = "")
