package app.dialog

import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings, kept in MMKV's default store. A value is read back with the type
 * of the default that is passed in.
 */
object PrefsStore {
    /**
     * Looked up on each access, so MMKV must be initialised before the first call. A literal 0
     * reads an Int; pass 0L to read a Long.
     */
    private val store: MMKV get() = MMKV.defaultMMKV()

    /** The value stored under [key], or [default] when none is; its type follows [default]. */
    @JvmStatic
    fun get(default: Any, key: String): Any = when (default) {
        is Boolean -> store.decodeBool(key, default)
        is Int -> store.decodeInt(key, default)
        is Long -> store.decodeLong(key, default)
        is String -> store.decodeString(key, default) ?: default
        else -> throw IllegalArgumentException("Unsupported type for $key: ${default.javaClass}")
    }

    /** Stores [value] under [key]. */
    @JvmStatic
    fun put(value: Any, key: String) {
        // Float, Double and every other type throw here, just as they do in get().
        when (value) {
            is Boolean -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is String -> store.encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type for $key: ${value.javaClass}")
        }
    }
}
