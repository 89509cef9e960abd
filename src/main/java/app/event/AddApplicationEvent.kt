package app.event

import entity.HiddenApp

/** Posted on the EventBus when an app was picked to be hidden. */
class AddApplicationEvent(@JvmField val app: HiddenApp?)
