package com.ralterix.hidden.ui.help

/** One page of the new tutorial: its fragment class, topic [type], page [index] and dot state. */
class TabItem(val className: String, val type: Int, val index: Int, var selected: Boolean)
