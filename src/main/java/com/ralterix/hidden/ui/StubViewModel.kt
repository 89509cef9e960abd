package com.ralterix.hidden.ui

import androidx.lifecycle.ViewModel

/** The tutorial pages' view model; it holds no state. */
class StubViewModel : ViewModel()
