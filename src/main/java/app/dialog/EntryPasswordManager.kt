/*
 * Keeps the entry password and a first-use flag in memory, loading both from PrefsStore once on
 * first access and persisting changes. It also tracks an in-memory flag for whether the entry
 * password is being typed.
 */
package app.dialog

import android.util.Log

object EntryPasswordManager {
    var entryPassword: String =
        PrefsStore.get(
            "",
            "KEY_ENTRY_PASSWORD"
        ) as String
    /**
     * The setter logs the previous value, then stores and persists the new one.
     */
    var firstUsePassword = PrefsStore.get(
        true, "KEY_IS_FIRST_USE_PASSWORD") as Boolean
        set(value) {
            Log.e("dev-EntryPasswordManager", "isFirstUse -> ${field}")
            field = value
            PrefsStore.put(field, "KEY_IS_FIRST_USE_PASSWORD")
        }
    //当前是否正在输入入口密码
    private var curInputEntryPassword = false
        /**
         * Renamed on the JVM so this setter does not clash with setCurInputEntryPassword below.
         */
        @JvmName("assignCurInputEntryPassword")
        set(value) {
            Log.e("dev-EntryPasswordManager", "setIsCurInputEntryPassword -> ${value}")
            field = value
        }
        get() {
            Log.e("dev-EntryPasswordManager", "isCurInputEntryPassword -> ${field}")
            return field
        }


    fun hasEntryPassword() = entryPassword.isNotEmpty()

    /**
     * With no stored password, any input passes; otherwise only an exact match does.
     */
    @JvmStatic
    fun checkEntryPassword(password: String) =
        if (entryPassword.isNotEmpty())
            password == entryPassword
        else true

    @JvmStatic
    fun saveEntryPassword(entryPassword: String) {
        this.entryPassword = entryPassword
        PrefsStore.put(
            this.entryPassword,
            "KEY_ENTRY_PASSWORD"
        )
        // Also persisted, through the firstUsePassword setter.
        firstUsePassword = true

    }

    fun setFirstUse(isFirst:Boolean){
        firstUsePassword =isFirst
    }

    fun isCurInputEntryPassword() = curInputEntryPassword

    fun setCurInputEntryPassword(isInput: Boolean) {
        curInputEntryPassword = isInput
    }
}
