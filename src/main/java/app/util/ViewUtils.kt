package app.util

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
    fun getKoin(): Koin = GlobalContext.get()

    /** Runs [action] on a click; a second click within 500 ms of the last handled one is ignored. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener(object : View.OnClickListener {
            // Held per listener, so each view debounces on its own; -1 marks that no click has
            // been handled yet.
            private var last = -1L

            override fun onClick(v: View) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot block or let
                // through clicks.
                val now = SystemClock.elapsedRealtime()
                // Only handled clicks move last. Clicks at 0, 300 and 600 ms run the first and the
                // third.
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

    /**
     * The title bar of a screen built in code: a "返回" text that runs [onBack], then [title] across
     * the rest of the row; [pad] pads each text.
     */
    @JvmStatic
    fun titleBar(context: Context, title: String, pad: Int, onBack: (View) -> Any?): LinearLayout {
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val back = TextView(context).apply { text = "返回"; setPadding(pad, pad, pad, pad) }
        setOnClick(back, onBack)
        bar.addView(back)
        val titleView = TextView(context).apply { text = title; textSize = 18f; setPadding(pad, pad, pad, pad) }
        // Width 0 with weight 1 gives the title all the width left after the back text.
        bar.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return bar
    }
}
