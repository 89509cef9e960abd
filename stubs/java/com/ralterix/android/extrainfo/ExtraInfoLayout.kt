package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Stand-in for the maker's extra-info view (a list of links, such as the privacy policy, shown on
 * the About page). It lays out nothing of its own; [ExtraInfo] is one entry with its link.
 */
class ExtraInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    class ExtraInfo(val title: String, val link: String?)
}
