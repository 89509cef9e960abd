package app.login

/** What the login screen's view model reports to the screen. */
sealed class LoginEvent

/** Nothing pending; the screen resets to this after handling an event. */
object LoginIdle : LoginEvent()

/** Sign-in failed or was cancelled; [message] is shown to the user. */
class LoginFailed(val message: String?) : LoginEvent()

/** The WeChat SDK handed over [code]; the screen exchanges it for a user. */
class LoginSuccess(val code: String) : LoginEvent()
