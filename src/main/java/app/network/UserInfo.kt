/*
 * Saves the response data to the user store; the cast fails when data is null or not a
 * UserInfoResponse.
 */
package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse

suspend fun userInfo(repository: ApiRepository, it: ApiResponse<*>) {
    repository.userStore().saveUserInfo(it.data as UserInfoResponse)
}
