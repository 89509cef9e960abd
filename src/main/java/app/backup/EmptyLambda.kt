/*
 * A shared no-argument function object whose invoke does nothing and returns Unit.
 */
package app.backup

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }
}
