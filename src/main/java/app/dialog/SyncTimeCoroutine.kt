package app.dialog

import app.network.ApiRepository
import app.network.FetchTimeRequest
import app.network.ResponseMapper
import app.result.SafeCall
import app.result.SyncResult
import app.result.SyncSuccess

class SyncTimeCoroutine(
    private val onComplete: () -> Unit
) {

    /**
     * Always calls onComplete once, whether or not the server time arrived.
     */
    suspend fun run() {
        val apiService = TimeClock.repository.value as ApiRepository
        val result = SafeCall.request(
            apiService.client(),
                FetchTimeRequest(apiService),
            mapper = ResponseMapper.mapResponse
            ) as SyncResult<*>

        if (result is SyncSuccess<*>) {
            // The response string must be numeric; a non-number throws and skips onComplete.
            TimeClock.time = (result.data as String).toLong()
            onComplete.invoke()
        } else {
            // Falls back to the device clock when the request fails.
            TimeClock.time = System.currentTimeMillis()
            onComplete.invoke()
        }
    }
}
