package com.ralterix.hidden.ui.password

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.dialog.PrefsStore

/**
 * Switches the launcher entry to the disguise icon stored under KEY_CUR_COMPONENT_NAME. Each icon
 * is an `<activity-alias>` of the launcher activity; exactly one alias is enabled at a time, and
 * the stored value "normal" (nothing chosen) enables the plain entry [NORMAL].
 */
object LauncherIcon {
    const val NORMAL = "com.ralterix.hidden.normal"

    /** The six disguise aliases, in the order of ic_app_logo_1..6. */
    @JvmField
    val ICONS = (1..6).map { "com.ralterix.hidden.icon_$it" }

    @JvmStatic
    fun apply(context: Context) {
        // The stored value is the component name of the chosen alias; "normal" is the default when
        // nothing was chosen.
        val chosen = PrefsStore.get("normal", "KEY_CUR_COMPONENT_NAME") as String
        // A stored name that is not in ICONS falls back to NORMAL, so exactly one known entry ends
        // up enabled.
        val target = if (chosen in ICONS) chosen else NORMAL
        val packageManager = context.packageManager
        // The new entry is enabled before the others go, so the launcher always has one.
        packageManager.setComponentEnabledSetting(
            ComponentName(context.packageName, target),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // NORMAL is in this loop so that choosing a disguise also hides the plain entry.
        // DONT_KILL_APP keeps the running process alive through the switch.
        for (alias in ICONS + NORMAL) {
            if (alias != target) {
                packageManager.setComponentEnabledSetting(
                    ComponentName(context.packageName, alias),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
