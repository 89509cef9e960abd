package app.vip.callbacks

/** What the first-start VIP offer hands to its reward-ad callbacks: its dialog step and the flow. */
class VipHelper(val handler: AdEventHandler, val event: AdEvent)
