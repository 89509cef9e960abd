/*
 * Uploads device information through the resolved service. The oaid and business id are always
 * sent, and the CPU name, root, charging, ADB, SIM, VPN and proxy readings are added only while
 * the local cache says system info has not been reported yet.
 */
package ad.sync

import adsdk.CJAdSdk
import app.util.AndroidUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider

class DeviceInfoUploadJob(
    private val service: AdServiceProvider,
) {
    suspend operator fun invoke(): Any? {
        val params = buildMap<String, Any?> {
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            // This method only reads sysInfoReported. Once that flag is true, each later upload
            // carries just the two identifiers.
            if (!AdLocalCache.sysInfoReported) {
                put("cpuName", CpuDataNativeProvider.getCpuName())
                put("isRooted", flag(AndroidUtils.isDeviceRooted()))
                CJAdSdk.context.let {
                    // chargingState returns a pair that is split into the charging boolean and its
                    // type. The type is always sent in its string form.
                    val (charging, chargingType) = chargingState(it)
                    put("isCharging", flag(charging))
                    put("chargingType", "${chargingType}")
                }
                put("adbEnabled", flag(AndroidUtils.isAdbEnabled(CJAdSdk.context)))
                put("hasSimCard", flag(AndroidUtils.hasSimCard(CJAdSdk.context)))
                put("hasVpn", flag(AndroidUtils.isVpnConnected(CJAdSdk.context)))
                put("hasProxy", flag(AndroidUtils.isProxyEnabled(CJAdSdk.context)))
            }
        }
        return AdServiceProvider.getService(service).uploadDeviceInfo(params)
    }
}
