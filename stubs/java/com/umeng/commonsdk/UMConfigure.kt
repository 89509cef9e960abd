package com.umeng.commonsdk

import android.content.Context

/** Plain stand-in for the Umeng analytics SDK: pre-initialisation only records its arguments. */
object UMConfigure {
    @JvmStatic
    var appKey: String? = null
        private set

    @JvmStatic
    var channel: String? = null
        private set

    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {
        this.appKey = appKey
        this.channel = channel
    }
}
