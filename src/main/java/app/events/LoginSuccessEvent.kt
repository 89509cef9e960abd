package app.events

/** Posted on the EventBus after a successful sign-in, so screens reload the user. */
class LoginSuccessEvent
