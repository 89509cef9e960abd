package app.events

/** Posted on the EventBus when an Alipay or WeChat Pay payment ends; [message] is the SDK's memo on failure. */
class ZfbPayResultEvent(val success: Boolean, val message: String?)
