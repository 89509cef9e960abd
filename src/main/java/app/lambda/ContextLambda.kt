package app.lambda

import android.content.Context
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Lambda

class ContextLambda(
    val kind: Int,
    val context: Context
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> return context.cacheDir
            // The app keeps its key-value data in MMKV.
            else -> return MMKV.defaultMMKV()
        }
    }

}
