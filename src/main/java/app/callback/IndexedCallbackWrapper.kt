package app.callback

/** A no-argument callback that hands the fixed [index] to [target] when run. */
class IndexedCallbackWrapper(private val target: (Any?) -> Any?, private val index: Int) : () -> Unit {
    /**
     * The index is boxed as Any?, and whatever target returns is dropped.
     */
    override fun invoke() {
        target(index)
    }
}
