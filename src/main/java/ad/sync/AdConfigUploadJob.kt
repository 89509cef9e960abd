/*
 * Builds the ad-config report from cached values and uploads it through the service resolved from
 * the provider, returning the upload call's result unchanged.
 */
package ad.sync

import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache

class AdConfigUploadJob(
    private val service: AdServiceProvider,
) {
    suspend operator fun invoke(): Any? {
        // The boolean blacklist flag is sent as the string "1" or "0", while the other values go
        // in as the caches hold them.
        val params = hashMapOf(
            "oaid" to AdLocalCache.oaid,
            "businessId" to AdConfigCache.businessId,
            "blackType" to AdConfigCache.getBlackType(),
            "isBlack" to if (AdConfigCache.isBlack) "1" else "0",
        )
        return AdServiceProvider.getService(service).uploadAdConfig(params)
    }
}
