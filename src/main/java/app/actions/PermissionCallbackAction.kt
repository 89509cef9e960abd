/*
 * Forwards a permission outcome to a ResultSubscriber. Type 0 or 2 calls proceed with the matching
 * shared AdapterFactoryAction, and every other type calls onDenied.
 */
package app.actions

import app.ads.flow.ResultSubscriber

class PermissionCallbackAction(
    private val callback: ResultSubscriber,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            1 -> callback.onDenied()
            3 -> callback.onDenied()
            0 -> callback.proceed(AdapterFactoryAction.NO_OP)
            2 -> callback.proceed(AdapterFactoryAction.NO_OP_RESULT)
            else -> callback.onDenied()
        }
    }
}
