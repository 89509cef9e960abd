package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import store.UserStoreImpl

suspend fun userInfo(repository: ApiRepository, it: ApiResponse<*>) {
    (repository.userStore() as UserStoreImpl).saveUserInfo(it.data as UserInfoResponse)
}
