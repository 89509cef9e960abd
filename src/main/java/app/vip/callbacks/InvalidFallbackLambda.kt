/*
 * One-argument callback for VIP result handling, where kind decides how the argument is read.
 * Kinds 0 and 1 take a numeric result code: kind 0 passes it to callback, while kind 1 logs it and
 * passes DISMISS_DIALOG_ACTION_ALT only for 200. Other kinds pass a Throwable to callback and
 * return what it gives back, or null.
 */
package app.vip.callbacks

import android.util.Log
import app.dialog.VipSideEffect
import kotlin.jvm.internal.Lambda

class InvalidFallbackLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun dispatchResult(result: Int) {
        when (kind) {
            0 -> {
                callback.invoke(result)
            }
            else -> {
                Log.e("dev-vip-need", " -> onInvalid ${result}")
                if (result == 200) {
                    callback.invoke(VipSideEffect.DISMISS_DIALOG_ACTION_ALT)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                dispatchResult((p1 as Number).toInt())
                Unit
            }
            1 -> {
                dispatchResult((p1 as Number).toInt())
                Unit
            }
            else -> {
                val throwable = p1 as Throwable
                runCatching {
                    // A copy is returned when its message equals the original's message or the
                    // original's toString. Any other copy, or a call or cast that throws, gives
                    // null.
                    val copy = callback.invoke(throwable) as Throwable
                    // The copy is only kept when it carries the original message.
                    if (throwable.message != copy.message && copy.message != throwable.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
