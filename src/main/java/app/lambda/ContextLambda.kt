package app.lambda

import android.content.Context
import files.CacheDirs
import kotlin.jvm.internal.Lambda
import store.DataStoreHolder

class ContextLambda(
    val kind: Int,
    val context: Context
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> return CacheDirs.getDirectory(context)
            else -> return with(DataStoreHolder) { context.hiddenDataStore }
        }
    }

}
