/*
 * Hands back the view-model store of a lazily resolved owner, resolving it on the first call.
 */
package app.hidden.logoff

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val type: Int
) :
    () -> Any {
    override fun invoke(): Any {
        return viewModelLazy.value.viewModelStore
    }
}
