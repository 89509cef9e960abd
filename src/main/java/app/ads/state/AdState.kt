package app.ads.state

import app.ads.flow.Ad

/** The ad slot of one list row: its loaded ad and where its request stands. */
class AdState {
    var ad: Ad? = null
    /**
     * Each flag is a separate field; nothing here keeps them mutually exclusive.
     */
    var loading: Boolean = false
    var ready: Boolean = false
    var failed: Boolean = false
    var dismissed: Boolean = false
}
