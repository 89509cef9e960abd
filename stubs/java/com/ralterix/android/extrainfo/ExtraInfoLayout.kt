package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for the maker's extra-info view: a list of links, such as the app's agreements, shown
 * on the About page. Each [ExtraInfo] is one row with its title; a tap on a row goes to the
 * listener.
 */
class ExtraInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    class ExtraInfo(val title: String, val link: String?)

    init {
        orientation = VERTICAL
    }

    /** Shows [infos], one row each, in order; a tap on a row hands its entry to [listener]. */
    fun setInfos(infos: List<ExtraInfo>, listener: (ExtraInfo) -> Unit) {
        removeAllViews()
        val padding = (14 * resources.displayMetrics.density).toInt()
        for (info in infos) {
            addView(TextView(context).apply {
                text = info.title
                textSize = 15f
                setPadding(padding, padding, padding, padding)
                setOnClickListener { listener(info) }
            })
        }
    }
}
