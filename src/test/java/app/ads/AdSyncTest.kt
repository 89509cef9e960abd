package app.ads

import ad.sync.AdConfigUploadJob
import ad.sync.AdServiceProvider
import ad.sync.BlackListSaver
import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.model.BlackBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class AdSyncTest {
    @Test
    fun uploadWithoutAdServerFailsAndBlackListAnswerIsKept() {
        val upload = runBlocking { runCatching { AdConfigUploadJob(AdServiceProvider()).invoke() } }
        assertTrue(upload.exceptionOrNull() is IOException)

        BlackListSaver(2, null).invoke(ApiResponse(0, null, BlackBean("0")), null)
        assertFalse(AdConfigCache.isBlack)
        BlackListSaver(2, null).invoke(ApiResponse(0, null, BlackBean("1")), null)
        assertTrue(AdConfigCache.isBlack)
    }
}
