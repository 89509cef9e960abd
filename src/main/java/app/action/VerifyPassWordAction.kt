package app.action

import app.bus.EventDispatcher
import app.callbacks.ConfirmCallback
import app.events.LaunchTypeEvent
import com.ralterix.hidden.ui.password.VerifyPassWordActivity

class VerifyPassWordAction(
    private val activity: VerifyPassWordActivity,
    private val kind: Int
) : ConfirmCallback {
    override fun invoke(p: Any) {
        when (this.kind) {
            0 -> {
                val password = p as String
                // Posts the intent's launchType, or 0 when absent, before this screen finishes.
                EventDispatcher.instance()
                    .post(
                        LaunchTypeEvent(
                            this.activity.intent.getIntExtra(
                                "launchType",
                                0
                            )
                        )
                    )
                this.activity.finish()
            }

            else -> {
                this.activity.finish()
            }
        }
    }
}
