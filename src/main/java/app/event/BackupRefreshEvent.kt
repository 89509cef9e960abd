package app.event

/** Posted on the EventBus when a backup list changes or leaves selection mode. */
class BackupRefreshEvent(val refresh: Boolean)
