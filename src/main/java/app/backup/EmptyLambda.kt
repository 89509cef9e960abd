package app.backup

import kotlin.jvm.internal.Lambda
import o7.ClickCallback

/**
 * A callback that does nothing; INSTANCE is the shared zero-arity instance.
 */
class EmptyLambda(arity: Int) : Lambda<Any?>(arity), ClickCallback {

    override fun invoke(): Any {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }
}
