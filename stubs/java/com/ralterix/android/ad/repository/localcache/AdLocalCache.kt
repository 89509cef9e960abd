package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

/** Stand-in for the maker's ad SDK local cache: its flags are kept in an MMKV store. */
object AdLocalCache {
    private lateinit var store: MMKV

    @JvmStatic
    fun init() {
        store = MMKV.mmkvWithID("ad_local_cache")
    }

    @JvmStatic
    var vipDialogShowed: Boolean
        get() = store.decodeBool("vip_dialog_showed")
        set(value) { store.encode("vip_dialog_showed", value) }

    @JvmStatic
    var isPrivacyAgree: Boolean
        get() = store.decodeBool("privacy_agree")
        set(value) { store.encode("privacy_agree", value) }
}
