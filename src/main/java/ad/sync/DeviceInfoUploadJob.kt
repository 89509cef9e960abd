package ad.sync

import app.ads.flow.AdSdk
import app.util.AndroidUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider

/**
 * Builds the device report sent through the ad service; the hardware and network fields go only
 * once the cache says sys info is not yet reported.
 */
class DeviceInfoUploadJob(
    private val service: AdServiceProvider,
) {
    suspend operator fun invoke(): Any? {
        val os = AdLocalCache
        val params = buildMap<String, Any?> {
            put("oaid", os.oaid)
            put("businessId", AdConfigCache.getBusinessId())
            // When sysInfoReported is true, only oaid and businessId are sent.
            if (!os.sysInfoReported) {
                put("cpuName", CpuDataNativeProvider.getCpuName())
                put("isRooted", com.bumptech.glide.f.y(AndroidUtils.isDeviceRooted()))
                AdSdk.getContext().let {
                    // The pair is destructured so the charging flag and the type are sent as
                    // separate fields.
                    val (charging, chargingType) = com.bumptech.glide.f.k(it)
                    put("isCharging", com.bumptech.glide.f.y(charging))
                    // chargingType goes as a string; a null type becomes the text "null".
                    put("chargingType", "${chargingType}")
                }
                put("adbEnabled", com.bumptech.glide.f.y(AndroidUtils.isAdbEnabled(AdSdk.getContext())))
                put("hasSimCard", com.bumptech.glide.f.y(AndroidUtils.hasSimCard(AdSdk.getContext())))
                put("hasVpn", com.bumptech.glide.f.y(AndroidUtils.isVpnConnected(AdSdk.getContext())))
                put("hasProxy", com.bumptech.glide.f.y(AndroidUtils.isProxyEnabled(AdSdk.getContext())))
            }
        }
        return service.getService().uploadDeviceInfo(params)
    }
}
