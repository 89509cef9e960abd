package api

import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.model.AdConfigBean
import com.ralterix.android.ad.repository.model.AdLoopPlayBean
import com.ralterix.android.ad.repository.model.BlackBean
import com.ralterix.android.ad.repository.model.ReportBehaviorBean
import java.io.IOException

/**
 * Stand-in for the maker's ad-server API (the ad SDK's Retrofit service): the uploads the app's
 * ad/sync code sends, and the config reads and reports of the SDK's sync. There is no ad server
 * here, so every call is refused with an IOException and the callers' failure path runs.
 */
class AdApi {
    suspend fun uploadAdConfig(params: HashMap<String, String>): ApiResponse<Any> = refuse()

    suspend fun uploadDeviceInfo(params: Map<String, Any?>): ApiResponse<Any> = refuse()

    suspend fun getAdConfig(): ApiResponse<AdConfigBean> = refuse()

    suspend fun getLoopPlay(): ApiResponse<AdLoopPlayBean> = refuse()

    suspend fun getReportBehavior(): ApiResponse<ReportBehaviorBean> = refuse()

    suspend fun getBlackList(): ApiResponse<BlackBean> = refuse()

    suspend fun reportActive(): ApiResponse<Any> = refuse()

    suspend fun reportReActive(): ApiResponse<Any> = refuse()

    suspend fun reportAccessCpm(): ApiResponse<Any> = refuse()

    private fun refuse(): Nothing = throw IOException("no ad server")
}
