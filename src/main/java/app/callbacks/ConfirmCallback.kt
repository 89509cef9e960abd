package app.callbacks

/** A callback that gets one argument: the clicked view, a dismiss action or a result. */
typealias ConfirmCallback = (Any) -> Unit
