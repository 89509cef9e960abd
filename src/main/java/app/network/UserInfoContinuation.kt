package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import app.store.UserInfoRepository

suspend fun userInfo(repository: ApiRepository, it: ApiResponse<*>) {
    (repository.userStore() as UserInfoRepository).saveUserInfo(it.data as UserInfoResponse)
}
