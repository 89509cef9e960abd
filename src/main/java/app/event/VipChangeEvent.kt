package app.event

/** Posted on the EventBus when the user's VIP state changes. */
class VipChangeEvent(val isVip: Boolean)
