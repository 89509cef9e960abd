package app.event

/** Posted on the EventBus after media were backed up; [target] names the screen to refresh. */
class PictureBackupEvent(val target: String)
