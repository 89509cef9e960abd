/*
 * Fetches the server time through the ApiRepository from Koin and stores it in TimeProvider.time.
 * On any non-success result it falls back to the device clock, and onComplete runs in both cases.
 */
package app.dialog

import app.network.ApiRepository
import app.network.ApiSuccess
import app.network.ResponseMapper
import app.network.serverTime
import app.util.ViewUtils

class SyncTimeCoroutine(
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        val apiService = ViewUtils.getKoin().get<ApiRepository>()
        val result = apiService.request<String>(
                { serverTime(apiService) },
            mapper = ResponseMapper.PASS_STRING
            )

        if (result is ApiSuccess<*>) {
            TimeProvider.time = (result.data as String).toLong()
            onComplete.invoke()
        } else {
            TimeProvider.time = System.currentTimeMillis()
            onComplete.invoke()
        }
    }
}
