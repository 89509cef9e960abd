package app.action

/**
 * The confirm answer of a VIP offer that guards an action: the dialog closes and the guarded
 * [action] goes on. [kind] names the guarded screen action (7: the privacy-space import).
 */
class ActionCallback(private val kind: Int, private val owner: Any?, private val action: () -> Unit) : (() -> Unit) -> Unit {
    /**
     * The dialog is dismissed before the action runs. kind and owner are not read here.
     */
    override fun invoke(dismiss: () -> Unit) {
        dismiss()
        action()
    }
}
