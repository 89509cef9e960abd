package app.event

import entity.AdSlot

/** Posted on the EventBus when an app was picked to be hidden. */
class AddApplicationEvent(@JvmField val slot: AdSlot?)
