/*
 * Runs two ad paths in Robolectric where no ad can fill. The first sends feed loads through
 * TTAdSdk.loadFeedAd for the ADN_GDT and ADN_KS networks in both express modes. The second binds a
 * NoteAdAdapter ad row inside a laid-out RecyclerView. Callbacks and binding work are posted to
 * the main looper, so each test idles it before asserting. tearDown resets the process-wide App
 * state after every test.
 */
package app.ads

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.state.AdState
import app.model.ItemType
import app.model.ListItem
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.ui.adapter.NoteAdAdapter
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
        // Closes the database, stops Koin and clears the stored user, so the next test's App can
        // start again.
        resetApp()
    }

    /**
     * JUnit creates a new instance for each test, so every test gets its own fully set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun gdtAndKuaishouAdaptersRunByMediationReportNoFill() {
        val failures = ArrayList<Int>()
        // Makes four loads in this order: ADN_GDT then ADN_KS, each with express true then false.
        // Their failure codes are appended before the fifth load below.
        for (adn in listOf(TTAdSdk.ADN_GDT, TTAdSdk.ADN_KS)) for (express in listOf(true, false)) {
            TTAdSdk.loadFeedAd(activity, adn, MediationAdSlotValueSet("1000", 1, express),
                object : MediationAdLoaderImpl.LoadCallback {
                    // Any fill fails the test. The throw makes the expression body type Nothing,
                    // which fits the Unit override.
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
        // The failure callbacks are collected only once posted main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        // The list is compared in order, so it pins the order in which the five callbacks arrive
        // as well as which codes come back.
        assertEquals(listOf(80001, 5004, 5004, 40003, 40003), failures)
    }

    @Test
    fun noteListAdRowWithNoFillIsMarkedReadySoItIsNotAskedAgain() {
        // A fresh row whose ready and loading flags are read after binding.
        val row = AdState()
        val adapter = NoteAdAdapter(activity).apply { setList(listOf(ListItem(ItemType.ITEM_AD, row))) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // An exact 1080×1920 measure and layout make the RecyclerView create and bind the ad row.
        // Without them no holder exists and the adapter never sees the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // A row left loading or not ready, or an adapter still loading, fails here.
        assertTrue(row.ready && !row.loading && !adapter.adLoading)
    }
}
