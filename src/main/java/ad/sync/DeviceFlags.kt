package ad.sync

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The ad server's boolean form: "1" for true, "0" for false. */
internal fun flag(value: Boolean): String = if (value) "1" else "0"

/**
 * Whether the device is charging, and how it is plugged in (BatteryManager.BATTERY_PLUGGED_*,
 * null when the battery state is unknown).
 */
internal fun chargingState(context: Context): Pair<Boolean, Int?> {
    // A null receiver registers nothing and returns the sticky battery broadcast. With no
    // broadcast yet, the state is "not charging, plug unknown".
    val battery: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ?: return false to null
    val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    // A full battery still on power counts as charging.
    val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    // A missing plug extra reads -1 and becomes null. 0 (running on battery) is kept.
    return charging to battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1).takeIf { it >= 0 }
}
