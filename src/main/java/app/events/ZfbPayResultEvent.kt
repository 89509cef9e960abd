package app.events

/** Posted on the EventBus when an Alipay payment ends; [message] is the SDK's memo on failure. */
class ZfbPayResultEvent(val success: Boolean, val message: String?)
