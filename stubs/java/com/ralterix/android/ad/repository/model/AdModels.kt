package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdConfigCache

/**
 * Stand-ins for the maker's ad SDK server models. Saving the ad config keeps it in
 * [AdConfigCache], where the SDK reads it back; nothing reads the other saved settings.
 */
class AdConfigBean(val feed: FeedBean = FeedBean(), val insert: InsertBean = InsertBean()) {
    fun save() {
        AdConfigCache.adConfig = this
    }
}

class AdLoopPlayBean {
    fun save() {}
}

class ReportBehaviorBean {
    fun save() {}
}

class BlackBean(val isBlack: String)
