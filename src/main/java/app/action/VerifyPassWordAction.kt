package app.action

import org.greenrobot.eventbus.EventBus
import app.events.LaunchTypeEvent
import com.ralterix.hidden.ui.password.VerifyPassWordActivity

class VerifyPassWordAction(
    private val activity: VerifyPassWordActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (this.kind) {
            0 -> {
                val password = p as String
                // Posts the intent's launchType, or 0 when absent, before this screen finishes.
                EventBus.getDefault()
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
