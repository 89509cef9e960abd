package app.dialog

/**
 * The app's one clock. It follows the device clock until the server time has been fetched
 * (SyncTimeCoroutine sets [time]); from then on it keeps the server's offset.
 */
object TimeProvider {
    private var offset = 0L

    /** The last server time that was set; setting it aligns [now] with the server. */
    @JvmStatic
    var time: Long = 0L
        set(value) {
            field = value
            // Example: setting 10000 while the device reads 9000 gives offset 1000, so now() stays
            // 1000 ms ahead.
            offset = value - System.currentTimeMillis()
        }

    /** The current time in milliseconds. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + offset
}
