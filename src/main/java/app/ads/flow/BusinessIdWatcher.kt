/*
 * Collects AdConfigCache's business-ID flow for the activity; collectLatest cancels a
 * BusinessIdCollector run still in progress whenever a newer ID arrives.
 */
package app.ads.flow

import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** 监听广告业务ID并处理 */
class BusinessIdWatcher(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfigCache.getBusinessIdFlow().collectLatest(BusinessIdCollector(activity))
    }
}
