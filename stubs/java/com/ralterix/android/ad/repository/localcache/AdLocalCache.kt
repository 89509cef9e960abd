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

    /** No OAID provider runs here, so the id is empty. */
    @JvmStatic
    val oaid: String get() = ""

    @JvmStatic
    var sysInfoReported: Boolean
        get() = store.decodeBool("sys_info_reported")
        set(value) { store.encode("sys_info_reported", value) }

    @JvmStatic
    var accessCpmReported: Boolean
        get() = store.decodeBool("access_cpm_reported")
        set(value) { store.encode("access_cpm_reported", value) }

    @JvmStatic
    var activeReported: Boolean
        get() = store.decodeBool("active_reported")
        set(value) { store.encode("active_reported", value) }

    @JvmStatic
    var reActiveReported: Boolean
        get() = store.decodeBool("re_active_reported")
        set(value) { store.encode("re_active_reported", value) }

    @JvmStatic
    var reActiveReportTime: Long
        get() = store.decodeLong("re_active_report_time")
        set(value) { store.encode("re_active_report_time", value) }
}
