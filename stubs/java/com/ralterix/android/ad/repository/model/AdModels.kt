package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdConfigCache

/**
 * Stand-ins for the maker's ad SDK server models. Saving one keeps it in [AdConfigCache], where
 * the SDK reads it back.
 */
class AdConfigBean(val feed: FeedBean = FeedBean(), val insert: InsertBean = InsertBean()) {
    fun save() {
        AdConfigCache.adConfig = this
    }
}

class AdLoopPlayBean {
    fun save() {
        AdConfigCache.loopPlay = this
    }
}

class ReportBehaviorBean {
    fun save() {
        AdConfigCache.reportBehavior = this
    }
}

class BlackBean(val isBlack: String)
