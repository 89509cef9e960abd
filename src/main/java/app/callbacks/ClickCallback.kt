package app.callbacks

/** A callback without an argument, such as a dialog button's action. */
typealias ClickCallback = () -> Any?
