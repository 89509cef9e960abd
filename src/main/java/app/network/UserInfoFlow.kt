/*
 * Saves the response's user info, then calls refresh(false), so the refresh runs only after the
 * new user is stored.
 */
package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse

suspend fun userInfoFlow(
    repository: ApiRepository,
    it: ApiResponse<*>
) {
    repository.run {
        userStore().saveUserInfo(it.data as UserInfoResponse)
        refresh(false)
    }
}
