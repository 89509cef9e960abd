package com.umeng.commonsdk

import android.content.Context

/** Plain stand-in for the Umeng analytics SDK: pre-initialisation does nothing. */
object UMConfigure {
    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {}
}
