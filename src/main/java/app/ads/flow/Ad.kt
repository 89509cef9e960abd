package app.ads.flow

import android.view.View

/** A loaded feed ad: the view the ad SDK rendered for it, once rendered. */
class Ad(val adView: View?)
