package com.ralterix.hidden.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A spacer as tall as the system status bar, placed at the top of full-screen pages. */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is looked up by name among the platform's resources; if that dimen is absent,
        // the view is zero high.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // The height ignores heightMeasureSpec, so layout_height in XML has no effect.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
