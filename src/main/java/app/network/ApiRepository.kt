package app.network

import app.store.UserInfoRepository
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.service.LoginService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The app's access to its backend: the Retrofit service, the stored user, and the one way calls
 * are made ([request]) so that every failure ends as an [ApiFailure] instead of an exception.
 */
class ApiRepository(private val service: LoginService, private val store: UserInfoRepository) {

    fun userStore(): UserInfoRepository = store

    /**
     * Runs [block] off the main thread. A success answer is handed to [onSuccess] (e.g. to store
     * the user) and its data, passed through [mapper], comes back as [ApiSuccess].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> request(
        block: suspend () -> ApiResponse<*>?,
        onSuccess: (suspend (ApiResponse<*>) -> Unit)? = null,
        mapper: (Any) -> Any = ResponseMapper.PASS_THROUGH,
    ): ApiResult<R> = try {
        // Only the call runs on IO; onSuccess and mapper run in the caller's context.
        val response = withContext(Dispatchers.IO) { block() }
        when {
            response == null -> ApiFailure(IOException("empty response"))
            // Example: code 500 with no msg fails as "error 500".
            !response.isSuccess() -> ApiFailure(IOException(response.msg ?: "error ${response.code}"))
            else -> {
                onSuccess?.invoke(response)
                // A null data becomes Unit before mapping, so mappers must accept Unit; a wrong R
                // fails only where the caller uses the value.
                ApiSuccess(mapper(response.data ?: Unit) as R)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the caller instead of turning into a failure.
        throw e
    } catch (e: Exception) {
        ApiFailure(e)
    }

    /** Reloads the user from /customer/info and stores it; without force only when signed in. */
    suspend fun refresh(force: Boolean): ApiResult<UserInfoResponse> {
        // A blank or missing token counts as signed out.
        if (!force && store.userInfo.value?.token.isNullOrBlank()) return ApiFailure(IOException("not signed in"))
        return request({ getLoginService(this).getUserInfo(hashMapOf()) }, { userInfo(this, it) }, ResponseMapper.USER_INFO_A)
    }

    companion object {
        @JvmStatic
        fun getLoginService(repository: ApiRepository): LoginService = repository.service
    }
}
