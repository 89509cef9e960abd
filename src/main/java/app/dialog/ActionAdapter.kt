package app.dialog

class ActionAdapter(
    private val action: () -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = action
        return when (kind) {
            0 -> {
                target.invoke()
                Unit
            }
            else -> target.invoke()
        }
    }
}
