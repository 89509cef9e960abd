package app.ads.flow

import android.view.View

/**
 * A loaded feed ad: the view the ad SDK rendered for it, and what runs when the user closes it.
 */
class Ad(val adView: View?) {
    var onClosed: (() -> Any?)? = null
}
