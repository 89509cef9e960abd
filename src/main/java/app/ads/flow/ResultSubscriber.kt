package app.ads.flow

/** Receives how the user answered a consent step: refused, or agreed with a follow-up action. */
interface ResultSubscriber {
    fun onDenied()

    fun proceed(action: () -> Any)

    fun submit(action: () -> Any?)
}
