/*
 * Logs an ad-show line to the error log when invoked. The three shared instances, kinds 0, 1 and
 * 2, all log the same line and are handed to the reward-video calls in
 * PasswordActivityClickListener, one per flow.
 */
package app.action

import android.util.Log

class AdLogAction(private val kind: Int) : () -> Unit {
    companion object {
        @JvmField
        val ZERO_ACTION = AdLogAction(0)

        @JvmField
        val ONE_ACTION = AdLogAction(1)

        @JvmField
        val TWO_ACTION = AdLogAction(2)
    }

    override fun invoke() {
        Log.e("xgx-vip-need", " -> onAdShow")
    }
}
