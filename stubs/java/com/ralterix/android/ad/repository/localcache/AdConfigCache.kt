package com.ralterix.android.ad.repository.localcache

import com.ralterix.android.ad.repository.model.AdConfigBean
import com.ralterix.android.ad.repository.model.AdLoopPlayBean
import com.ralterix.android.ad.repository.model.ReportBehaviorBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the maker's ad SDK config cache. No ad server hands out a business id, so it stays
 * empty; the black-list flag and the models the sync saved are kept in memory.
 */
object AdConfigCache {
    private val businessIdState = MutableStateFlow<String?>(null)

    @JvmStatic
    fun getBusinessIdFlow(): StateFlow<String?> = businessIdState

    @JvmStatic
    val businessId: String get() = businessIdState.value.orEmpty()

    @JvmStatic
    fun getBlackType(): String = ""

    @JvmStatic
    var isBlack: Boolean = false

    /** The ad config, loop-play and report settings the sync saved; defaults until then. */
    @JvmStatic
    var adConfig: AdConfigBean = AdConfigBean()

    @JvmStatic
    var loopPlay: AdLoopPlayBean? = null

    @JvmStatic
    var reportBehavior: ReportBehaviorBean? = null
}
