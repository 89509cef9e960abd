package app.util

import android.view.View
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Static helpers shared by the screens. */
object ViewUtils {
    /** The running Koin container, as KoinComponent.getKoin() gives it. */
    @JvmStatic
    fun defaultAdSpec(): Koin = GlobalContext.get()

    /** Runs [action] with the view on each click. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
