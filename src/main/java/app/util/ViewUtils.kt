package app.util

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Static helpers shared by the screens. */
object ViewUtils {
    /** Clicks closer together than this count as one. */
    private const val CLICK_INTERVAL_MS = 500L

    /** The app's channel once read from the APK; PasswordTypeProvider fills it. */
    @JvmField
    var cachedChannel: String? = null

    /** The running Koin container, as KoinComponent.getKoin() gives it. */
    @JvmStatic
    fun defaultAdSpec(): Koin = GlobalContext.get()

    /** Runs [action] on a click; a second click within 500 ms of the last handled one is ignored. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener(object : View.OnClickListener {
            private var last = -1L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (last >= 0 && now - last < CLICK_INTERVAL_MS) return
                last = now
                action(v)
            }
        })
    }

    /** Makes [view] visible. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Removes [view] from the layout (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Removes every child of [group]. */
    @JvmStatic
    fun clearViews(group: ViewGroup) {
        group.removeAllViews()
    }
}
