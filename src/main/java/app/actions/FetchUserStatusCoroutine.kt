/*
 * Suspending extension that calls repository.refresh with false and discards the result.
 */
package app.actions

import com.ralterix.hidden.ui.UserViewModel

suspend fun UserViewModel.fetchUserStatus() {
    repository.refresh(false)
}
