package com.ralterix.hidden.ui

import androidx.fragment.app.Fragment

/**
 * Base of the app's pages. The first time a page is resumed, [onFirstVisible] loads its data and
 * [loadAd] fills its ad slot; later resumes call neither again.
 */
abstract class BaseFragment : Fragment() {
    private var visibleOnce = false

    override fun onResume() {
        super.onResume()
        if (!visibleOnce) {
            visibleOnce = true
            onFirstVisible()
            loadAd()
        }
    }

    open fun onFirstVisible() {}

    open fun loadAd() {}
}
