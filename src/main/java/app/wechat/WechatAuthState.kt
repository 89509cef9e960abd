package app.wechat

/** A Koin single for the WeChat sign-in; it carries no state of its own. */
class WechatAuthState
