package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import store.UserStoreImpl

suspend fun userInfoFlow(
    repository: ApiRepository,
    it: ApiResponse<*>
) {
    repository.run {
        (userStore() as UserStoreImpl).saveUserInfo(it.data as UserInfoResponse)
        refresh(false)
    }
}
