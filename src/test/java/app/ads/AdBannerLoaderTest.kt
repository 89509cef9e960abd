/*
 * Robolectric tests of AdBannerLoader against the test ad SDK, where no ad is available until a
 * reward is granted; each test resets the app state afterwards.
 */
package app.ads

import adsdk.CJAdSdk
import android.app.Activity
import android.widget.FrameLayout
import app.ads.flow.AdBannerLoader
import com.ralterix.hidden.resetApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdBannerLoaderTest {
    @After
    fun tearDown() {
        resetApp()
    }

    /**
     * Built again for every test, since JUnit creates a new instance for each one.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun bannerAndInsertWithNoAdLeaveTheScreenAsItWas() {
        val container = FrameLayout(activity)
        AdBannerLoader.loadBanner(activity, container)
        assertEquals(0, container.childCount)

        var done = false
        // With no insert ad, the callback must still run at once so that the caller can continue.
        AdBannerLoader.showInsertAd(10, activity) { done = true }
        assertTrue(done)
    }

    @Test
    fun rewardVideoRewardsOnlyWhenTheAdPlays() {
        var rewards = 0
        var invalidCode = 0
        AdBannerLoader.showRewardVideo(activity, null, { rewards++ }, { invalidCode = it })
        assertEquals(0, rewards)
        // Without an ad, the invalid callback gets CODE_NO_AD and no reward is counted.
        assertEquals(CJAdSdk.CODE_NO_AD, invalidCode)

        // Makes the next reward video play, so the second call raises rewards from 0 to 1.
        CJAdSdk.testGrantNextReward()
        AdBannerLoader.showRewardVideo(activity, null, { rewards++ }, { invalidCode = it })
        assertEquals(1, rewards)
    }
}
