/*
 * Adapts a no-argument action into a one-argument function that ignores its argument; kind 0
 * returns Unit instead of the action's result.
 */
package app.dialog

class ActionAdapter(
    private val action: () -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                action.invoke()
                Unit
            }
            else -> action.invoke()
        }
    }
}
