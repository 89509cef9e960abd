package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import app.store.UserInfoRepository

suspend fun userInfoFlow(
    repository: ApiRepository,
    it: ApiResponse<*>
) {
    repository.run {
        (userStore() as UserInfoRepository).saveUserInfo(it.data as UserInfoResponse)
        refresh(false)
    }
}
