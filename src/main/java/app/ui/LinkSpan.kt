package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralterix.hidden.ui.SimpleBrowserActivity

/** A coloured, underline-free link that opens [url] in the in-app browser under [title]. */
class LinkSpan(private val url: String, private val color: Int, private val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        SimpleBrowserActivity.openBrowser(widget.context, url, title)
    }

    /**
     * super is not called, so the theme's link colour is not applied; color is used instead.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
