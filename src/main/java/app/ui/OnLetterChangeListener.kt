package app.ui

/** Told by SideBarView when the touched letter changes. */
interface OnLetterChangeListener {
    /**
     * The letter arrives as a String, not a Char.
     */
    fun onLetterChange(letter: String)
}
