package com.ralterix.android.ad.activity

import android.app.Activity
import android.widget.VideoView
import kotlinx.coroutines.flow.MutableStateFlow

// Stand-ins for the maker's ad SDK house-ad screens. The SDK stand-in never has a house ad, so
// nothing starts these screens.

/** The house insert ad screen. */
open class LocalInsertAdActivity : Activity()

/** The house reward-video screen: a video with a countdown before the reward. */
open class LocalRewardActivity : Activity() {
    class RewardViewModel {
        @JvmField
        val remainingSeconds = MutableStateFlow(0)

        @JvmField
        var isCounting = false
    }

    val viewModel = RewardViewModel()

    @JvmField
    var videoView: VideoView? = null
}
