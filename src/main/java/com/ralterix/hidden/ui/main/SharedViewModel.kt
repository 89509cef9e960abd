package com.ralterix.hidden.ui.main

import androidx.lifecycle.ViewModel

/** State shared by the main screen's pages. */
class SharedViewModel : ViewModel()
