package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Stand-in for the maker's ad SDK local cache: its flags are kept in an MMKV store. */
object AdLocalCache {
    private lateinit var store: MMKV

    @JvmStatic
    fun init() {
        store = MMKV.mmkvWithID("ad_local_cache")
    }

    @JvmStatic
    var vipDialogShowed: Boolean by Stored("vip_dialog_showed", false)

    @JvmStatic
    var isPrivacyAgree: Boolean by Stored("privacy_agree", false)

    /** No OAID provider runs here, so the id is empty. */
    @JvmStatic
    val oaid: String get() = ""

    @JvmStatic
    var sysInfoReported: Boolean by Stored("sys_info_reported", false)

    @JvmStatic
    var accessCpmReported: Boolean by Stored("access_cpm_reported", false)

    @JvmStatic
    var activeReported: Boolean by Stored("active_reported", false)

    @JvmStatic
    var reActiveReported: Boolean by Stored("re_active_reported", false)

    @JvmStatic
    var reActiveReportTime: Long by Stored("re_active_report_time", 0L)

    /** A flag or time kept under [key]; [initial] until it is first set. */
    private class Stored<T : Any>(private val key: String, private val initial: T) : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            (if (initial is Long) store.decodeLong(key, initial) else store.decodeBool(key, initial as Boolean)) as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (value is Long) store.encode(key, value) else store.encode(key, value as Boolean)
        }
    }
}
