package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import store.UserStoreImpl

suspend fun apiResponseFlow(
    repository: ApiRepository,
    apiResponse: ApiResponse<*>
) {
    (repository.userStore() as UserStoreImpl).clearUser()
}
