package app.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.flow.AdBannerLoader
import app.ads.state.AdState
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.ralterix.hidden.resetApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediationAdapterTest {
    @After
    fun tearDown() {
        resetApp()
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun gdtAndKuaishouAdaptersRunByMediationReportNoFill() {
        val failures = ArrayList<Int>()
        for (adn in listOf(TTAdSdk.ADN_GDT, TTAdSdk.ADN_KS)) for (express in listOf(true, false)) {
            TTAdSdk.loadFeedAd(activity, adn, MediationAdSlotValueSet("1000", 1, express),
                object : MediationAdLoaderImpl.LoadCallback {
                    override fun onAdLoaded(ads: List<Bridge>) = throw AssertionError("no ad can fill")
                    override fun onAdFailed(code: Int, message: String) { failures.add(code) }
                })
        }
        // A Kuaishou code position must be a number.
        TTAdSdk.loadFeedAd(activity, TTAdSdk.ADN_KS, MediationAdSlotValueSet("feed", 1, false),
            object : MediationAdLoaderImpl.LoadCallback {
                override fun onAdLoaded(ads: List<Bridge>) = throw AssertionError("no ad can fill")
                override fun onAdFailed(code: Int, message: String) { failures.add(code) }
            })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(80001, 5004, 5004, 40003, 40003), failures)
    }

    @Test
    fun feedAdRowWithNoFillIsGivenUp() {
        val row = AdState().apply { loading = true }
        val container = FrameLayout(activity)
        AdBannerLoader.loadFeedAd(activity, container, onFinished = { row.loading = false; row.dismissed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row.dismissed && !row.loading)
        assertEquals(0, container.childCount)
    }
}
