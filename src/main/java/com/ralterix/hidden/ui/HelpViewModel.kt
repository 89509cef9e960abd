package com.ralterix.hidden.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

/** The help screen's view model, shared by its pages: a tutorial page's back icon asks through [back] to return to the topics. */
class HelpViewModel : ViewModel() {
    val back = Channel<Unit>(Channel.CONFLATED)
}
