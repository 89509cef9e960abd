package app.ads.flow

/** Stand-in for the maker's ad SDK reward-video callback: told when the video screen closes. */
interface AdCallback {
    fun onClose()
}
