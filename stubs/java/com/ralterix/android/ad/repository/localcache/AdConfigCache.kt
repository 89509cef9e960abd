package com.ralterix.android.ad.repository.localcache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the maker's ad SDK config cache. No ad server hands out a business id, so it stays
 * empty; the black-list flag is kept in memory.
 */
object AdConfigCache {
    private val businessIdState = MutableStateFlow<String?>(null)

    @JvmStatic
    val businessIdFlow: StateFlow<String?> get() = businessIdState

    @JvmStatic
    val businessId: String get() = businessIdState.value.orEmpty()

    @JvmStatic
    val blackType: String get() = ""

    @JvmStatic
    var isBlack: Boolean = false
}
