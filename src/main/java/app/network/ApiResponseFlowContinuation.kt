package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import app.store.UserInfoRepository

suspend fun apiResponseFlow(
    repository: ApiRepository,
    apiResponse: ApiResponse<*>
) {
    (repository.userStore() as UserInfoRepository).clearUser()
}
