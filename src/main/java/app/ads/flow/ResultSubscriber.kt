package app.ads.flow

/** Receives the user's answer to a request that can be granted or refused. */
interface ResultSubscriber {
    /**
     * Called for a granted request; result is untyped and may be null.
     */
    fun proceed(result: Any?)

    fun onDenied()

    fun submit(action: () -> Unit)
}
