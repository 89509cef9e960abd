package app.channel

/** The app's channel, as the Koin key the screens and the request signer look up. */
interface AppChannel {
    fun readChannel(): String
    /**
     * AccessChecker compares this with "003" to switch the channel's screens.
     */
    fun getType(): String
}
