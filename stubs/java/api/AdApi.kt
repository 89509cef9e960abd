package api

import com.ralterix.android.ad.network.ApiResponse
import java.io.IOException

/**
 * Stand-in for the maker's ad-server API (the ad SDK's Retrofit service). There is no ad server
 * here, so every call is refused with an IOException and the callers' failure path runs.
 */
class AdApi {
    suspend fun uploadAdConfig(params: HashMap<String, String>): ApiResponse<Any> = refuse()

    suspend fun uploadDeviceInfo(params: Map<String, Any?>): ApiResponse<Any> = refuse()

    private fun refuse(): Nothing = throw IOException("no ad server")
}
