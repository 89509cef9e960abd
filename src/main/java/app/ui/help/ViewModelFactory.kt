/*
 * Resolves a view model through Koin for a fragment, with kind choosing the class. Every branch
 * takes its ViewModelStore from the owner returned by storeOwnerProvider and its Koin scope from
 * the fragment, so the instance is held in that owner's store. The branches differ only in the
 * class they request and in where the creation extras come from.
 */
package app.ui.help

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.hidden.logoff.FragmentActivityProvider
import com.ralterix.hidden.ui.HelpViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
class ViewModelFactory(
    private val fragment: Fragment,
    private val storeOwnerProvider: FragmentActivityProvider,
    private val kind: Int,
) : () -> ViewModel {

    /**
     * Kinds 0, 2 and 4 to 7 all resolve UserViewModel, 1 and 3 resolve HelpViewModel, and any
     * other kind resolves NoteLocalViewModel.
     */
    override fun invoke(): ViewModel = when (kind) {
        0 -> createStandardViewModel(UserViewModel::class)
        1 -> createStandardViewModel(HelpViewModel::class)
        2 -> createStandardViewModel(UserViewModel::class)
        3 -> createStandardViewModel(HelpViewModel::class)
        4, 5, 6 -> createStandardViewModel(UserViewModel::class)
        7 -> createStandardViewModel(UserViewModel::class)
        else -> {
            // Always uses the fragment's own creation extras, whatever the store owner is
            val owner = storeOwnerProvider() as ViewModelStoreOwner
            val store = owner.viewModelStore
            val viewModelCreationExtras = fragment.defaultViewModelCreationExtras
            resolveViewModel(
                NoteLocalViewModel::class,
                store,
                extras = viewModelCreationExtras,
                scope = fragment.getKoinScope(),
            )
        }
    }

    /**
     * Casts the provider's result to ViewModelStoreOwner, which throws ClassCastException if it is
     * not one. It uses the owner's creation extras when the owner is a ComponentActivity and falls
     * back to the fragment's extras otherwise.
     */
    private fun <T : ViewModel> createStandardViewModel(modelClass: KClass<T>): ViewModel {
        val owner = storeOwnerProvider() as ViewModelStoreOwner
        val store = owner.viewModelStore
        val creationExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to a
        // different owner.
        return resolveViewModel(
            modelClass,
            store,
            extras = creationExtras,
            scope = fragment.getKoinScope(),
        )
    }
}
