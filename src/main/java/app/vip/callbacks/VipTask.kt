package app.vip.callbacks

/** A step of the start-up flow to run later: [manager] handles [payload]. */
class VipTask(val manager: AdEventHandler, val payload: AdEvent)
