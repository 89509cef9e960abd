/*
 * Runs the wrapped function; kinds 0 and 1 return Unit, others cast its result to
 * ViewModelStoreOwner.
 */
package app.common

import androidx.lifecycle.ViewModelStoreOwner

class SupplierWrapper(private val source: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when(kind) {0 -> { source(); Unit }; 1 -> { source(); Unit }; else -> source() as ViewModelStoreOwner?}
}
