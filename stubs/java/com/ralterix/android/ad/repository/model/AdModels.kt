package com.ralterix.android.ad.repository.model

/**
 * Stand-ins for the maker's ad SDK server models. Saving keeps nothing: with no ad server there
 * is no configuration to keep.
 */
class AdConfigBean {
    fun save() {}
}

class AdLoopPlayBean {
    fun save() {}
}

class ReportBehaviorBean {
    fun save() {}
}

class BlackBean(val isBlack: String)
