package callbacks

/** A screen that shows insert ads and is told when one closes. */
interface AdCloseListener {
    /**
     * No argument says which ad closed; one callback covers all.
     */
    fun onCloseAd()
}
