/*
 * Supplies a view model for a component activity, chosen by an integer kind and resolved through
 * Koin. invoke maps the kind to a view model class, and resolve gets the instance from the
 * activity's view model store using the activity's default creation extras and its Koin scope.
 */
package app.actions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.ralterix.hidden.ui.HelpViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.SharedViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

class ViewModelCreator(
    private val activity: ComponentActivity,
    private val kind: Int
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Kinds 0, 2, 3, 4, 6 and 8, and any value outside 0 to 9, all resolve UserViewModel; 1,
        // 5, 7 and 9 resolve NoteLocalViewModel, HelpViewModel, TabSwitchInsertAdViewModel and
        // SharedViewModel.
        return when (kind) {
            0 -> resolve(UserViewModel::class)
            1 -> resolve(NoteLocalViewModel::class)
            2 -> resolve(UserViewModel::class)
            3 -> resolve(UserViewModel::class)
            4 -> resolve(UserViewModel::class)
            5 -> resolve(HelpViewModel::class)
            6 -> resolve(UserViewModel::class)
            7 -> resolve(TabSwitchInsertAdViewModel::class)
            8 -> resolve(UserViewModel::class)
            9 -> resolve(SharedViewModel::class)
            else -> resolve(UserViewModel::class)
        }
    }

    // Looks the view model up in the activity's store, created through the activity's injection scope
    @OptIn(KoinInternalApi::class)
    private fun resolve(modelClass: KClass<out ViewModel>): ViewModel {
        // Using the activity's own store ties the instance's lifetime to the activity, so a model
        // already held there is returned instead of a new one.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(modelClass, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope)
    }
}
