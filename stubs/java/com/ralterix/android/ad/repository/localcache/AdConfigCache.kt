package com.ralterix.android.ad.repository.localcache

import com.ralterix.android.ad.repository.model.AdConfigBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the maker's ad SDK config cache. No ad server hands out a business id, so it stays
 * empty; the black-list flag and the ad config the sync saved are kept in memory.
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

    /** The ad config the sync saved; defaults until then. */
    @JvmStatic
    var adConfig: AdConfigBean = AdConfigBean()
}
