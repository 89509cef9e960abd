/*
 * Suspending extension that calls the view model's repository.refresh with false and returns the
 * result.
 */
package app.actions

import com.ralterix.hidden.ui.UserViewModel

suspend fun UserViewModel.fetchUserData() = repository.refresh(false)
