/*
 * When invoked, passes the VipTask's payload to its manager's handle.
 */
package app.backup

import app.vip.callbacks.VipTask

class CallbackInvoker(private val task: VipTask) : () -> Unit {
    override fun invoke() {
        task.manager.handle(task.payload)
    }
}
