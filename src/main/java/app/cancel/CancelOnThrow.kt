package app.cancel

import retrofit2.Call

class CancelOnThrow(
    private val call: Call<*>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    // Every variant cancels the call, whatever the cause.
    override fun invoke(cause: Throwable?) {
        // The kind only records which call site built this; all branches behave identically.
        when (kind) {
            0 -> call.cancel()
            1 -> call.cancel()
            else -> call.cancel()
        }
    }
}
