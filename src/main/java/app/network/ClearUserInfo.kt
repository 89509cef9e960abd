/*
 * Drops the saved user from the repository's user store, whatever the response holds.
 */
package app.network

import com.ralterix.android.repository.network.api.ApiResponse

suspend fun clearUserInfo(
    repository: ApiRepository,
    apiResponse: ApiResponse<*>
) {
    repository.userStore().clearUser()
}
