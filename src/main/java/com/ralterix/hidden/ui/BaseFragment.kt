package com.ralterix.hidden.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: once the view exists it runs the screen's hooks in order,
 * status bar / banner first, then data, then content.
 */
open class BaseFragment : Fragment() {
    open fun initImmersion() {}

    open fun initData() {}

    open fun setupContent() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersion()
        initData()
        setupContent()
    }
}
