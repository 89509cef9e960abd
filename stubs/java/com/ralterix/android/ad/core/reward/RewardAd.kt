package com.ralterix.android.ad.core.reward

import adsdk.CJAdSdk

/**
 * Stand-in for the maker's ad SDK reward video. The SDK stand-in hands one out only when a test
 * asked for a reward; showing it plays through and gives the reward.
 */
class RewardAd {
    fun show(listener: CJAdSdk.AdListener) {
        listener.onShow()
        listener.onReward()
        listener.onClose()
    }
}
