/*
 * Packs several UI and coroutine callbacks into one class. The kind picks the behaviour and fixes
 * what first, second and third must hold, and the public invoke routes each value by kind to a
 * View, callback or Throwable overload. View kinds either save an icon choice or confirm a privacy
 * dialog. Callback kinds store an app and then reload a fragment's list. Throwable kinds call a
 * function held in the fields.
 */
package app.hidden.apps

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.backup.CTMainLoadTask
import app.backup.CTSpaceLoadTask
import app.backup.MainAppListLaunchTask
import app.ui.AppDialog
import storage.DatabaseHolder
import entity.HiddenApp
import app.dialog.PrefsStore
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.ui.adapter.IconAdapter
import com.ralterix.hidden.ui.main.CTMainFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Shared callback; [kind] selects which behaviour runs and how the three values are read. */
class UiCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    fun invoke(view: View) {
        when (kind) {
            4 -> {
                val adapter = first as IconAdapter
                // With no icon picked yet, the first entry in data becomes the default, so
                // selectedIcon is set before the !! read.
                if (adapter.selectedIcon == null) {
                    adapter.selectedIcon = adapter.data[0]
                }
                val selected = adapter.selectedIcon!!
                // Saves the selected icon's key to PrefsStore together with the
                // KEY_CUR_COMPONENT_NAME name, then dismisses the dialog and runs the callback
                // held in third.
                PrefsStore.put(selected.key, "KEY_CUR_COMPONENT_NAME")
                (second as AppDialog).dismiss()
                (third as () -> Unit)()
            }
            else -> {
                val binding = first as DialogPrivacyBinding
                // Shows the required check as ticked, then waits 500 ms before dismissing the
                // dialog and running the callback, so the tick is visible first.
                binding.mustCheckIv.isSelected = true
                val dialog = second as AppDialog
                val callback = third as () -> Unit
                val action = Runnable { dialog.dismiss(); callback() }
                binding.mustCheckIv.postDelayed(action, 500L)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(callback: () -> Unit) {
        // Kinds 1 and 2 start loading for the CTMain or CTSpace fragment; other kinds load the
        // MainFragment list.
        when (kind) {
            1 -> {
                // The passed callback runs before onStart, and the insert finishes on IO before
                // loading starts, because insert suspends until the DAO returns.
                callback()
                val onStart = first as () -> Unit
                val fragment = second as CTMainFragment
                val app = third as HiddenApp
                onStart()
                // Launched in the fragment's lifecycleScope, so the work is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch { insert(app); CTMainLoadTask(fragment).load() }
            }
            2 -> {
                callback()
                val onStart = first as () -> Unit
                val fragment = second as CTSpaceFragment
                val app = third as HiddenApp
                onStart()
                fragment.lifecycleScope.launch { insert(app); CTSpaceLoadTask(fragment) }
            }
            else -> {
                callback()
                val fragment = second as MainFragment
                (first as () -> Unit)()
                // Same order as the other kinds: insert the app, then load the MainFragment list.
                fragment.lifecycleScope.launch { insert(third as HiddenApp); MainAppListLaunchTask(fragment).load() }
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun invoke(cause: Throwable?) {
        when (kind) {
            // Kind 6 calls the function in second with third, but only when first is non-null;
            // cause is not read.
            6 -> if (first != null) {
                (second as (Any?) -> Unit)(third)
            }
            else -> {
                val onUndelivered = first as (Any?) -> Unit
                val context = third as CoroutineContext
                // Any exception from this call goes to handleCoroutineException with the context
                // in third instead of reaching the caller.
                try {
                    onUndelivered(second)
                } catch (exception: Throwable) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kinds 1 to 3 take a callback, 4 and 5 take a View, and 6 and any other kind take a
        // nullable Throwable; a value of the wrong type fails the cast.
        when (kind) {
            1 -> invoke(value as () -> Unit)
            2 -> invoke(value as () -> Unit)
            3 -> invoke(value as () -> Unit)
            4 -> invoke(value as View)
            5 -> invoke(value as View)
            6 -> invoke(value as Throwable?)
            else -> invoke(value as Throwable?)
        }
    }

    /** Stores the picked app before the host screen reloads its list. */
    private suspend fun insert(app: HiddenApp) = withContext(Dispatchers.IO) {
        DatabaseHolder.database!!.getHiddenDao().insert(app)
    }
}
