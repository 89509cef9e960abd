package app.events

/** Posted when the entry password was verified; [launchType] is the tab that asked for it. */
class LaunchTypeEvent(val launchType: Int)
