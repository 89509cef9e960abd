package app.ads.state

import app.ads.flow.Ad

/** Load state of one ad row in a list: the loaded [ad] and whether it is loading, loaded, failed or closed. */
class AdState {
    var ad: Ad? = null
    var loading = false
    var loaded = false
    var failed = false
    var dismissed = false
}
