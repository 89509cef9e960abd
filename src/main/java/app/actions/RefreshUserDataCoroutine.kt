/*
 * Suspending extension that calls repository.refresh with true and returns the result.
 */
package app.actions

import com.ralterix.hidden.ui.UserViewModel

suspend fun UserViewModel.refreshUserData() = repository.refresh(true)
