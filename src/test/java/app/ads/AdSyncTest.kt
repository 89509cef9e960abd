/*
 * Tests what the ad SDK's sync stores when no ad server answers, and that the black-list answer is
 * saved.
 */
package app.ads

import ad.sync.BlackListSaver
import adsdk.CJAdSdk
import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.model.BlackBean
import com.ralterix.hidden.resetApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdSyncTest {
    @After
    fun tearDown() = resetApp()

    @Test
    fun syncWithoutAdServerMarksNothingSoTheFullReportGoesAgain() {
        runBlocking { CJAdSdk.syncRemoteConfig() }
        // Each refused request logs under CJAdSdk.AdHttp with the caller's name before the first
        // colon; finding all four names shows that every sync step tried.
        val refused = ShadowLog.getLogsForTag("CJAdSdk.AdHttp").map { it.msg.substringBefore(':') }
        assertTrue(refused.containsAll(listOf("AdConfigFetchSaver", "NoOpResponseHandler", "SysInfoReporter", "ActiveReporter")))
        // With no answer, both report flags stay false, so the next sync sends the full reports
        // again.
        assertFalse(AdLocalCache.sysInfoReported)
        assertFalse(AdLocalCache.activeReported)
    }

    @Test
    fun blackListAnswerIsKept() {
        // A BlackBean of "0" leaves isBlack false and a later "1" sets it, so the saved flag
        // follows the latest answer.
        BlackListSaver(2, null).invoke(ApiResponse(0, null, BlackBean("0")), null)
        assertFalse(AdConfigCache.isBlack)
        BlackListSaver(2, null).invoke(ApiResponse(0, null, BlackBean("1")), null)
        assertTrue(AdConfigCache.isBlack)
    }
}
