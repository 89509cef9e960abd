package app.ads.flow

import android.view.View

/**
 * A loaded ad: the view the ad SDK rendered for it (a feed ad), and what runs when the user
 * closes it.
 */
open class Ad(val adView: View?) {
    /**
     * Null until set. A close of a feed ad runs it only if it is set.
     */
    var onClosed: (() -> Any?)? = null
}
