/*
 * Supplies creation extras from a lazily resolved store owner when a view model is built.
 */
package app.hidden.logoff

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    () -> Any {
    override fun invoke(): Any {
        // The owner is resolved here on the first call, not at construction.
        val owner = viewModelLazy.value
        // An owner without a default factory yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
