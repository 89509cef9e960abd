package kit

import android.content.Context
import convertsetup.ConvertConfig

/** Plain stand-in for the BDConvert (ByteDance conversion tracking) SDK: nothing is reported. */
object BDConvert {
    @JvmStatic
    var config: ConvertConfig = ConvertConfig()

    /** -1 until pre-initialisation has run. */
    @JvmStatic
    var initTime: Long = -1L

    @JvmStatic
    fun activate(context: Context) {}
}
