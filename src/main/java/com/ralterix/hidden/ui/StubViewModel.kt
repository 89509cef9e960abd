package com.ralterix.hidden.ui

import androidx.lifecycle.ViewModel

/** The view model of screens that keep no state of their own; its scope runs their small jobs. */
class StubViewModel : ViewModel()
