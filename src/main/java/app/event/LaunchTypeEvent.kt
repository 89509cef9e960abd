package app.event

/** Posted on the EventBus when the entry password was verified, with the screen to open next. */
class LaunchTypeEvent(val launchType: Int)
