/*
 * Suspending extension that passes forceRefresh straight to repository.refresh and returns the
 * result.
 */
package app.actions

import com.ralterix.hidden.ui.UserViewModel

suspend fun UserViewModel.updateUserSetting(forceRefresh: Boolean) = repository.refresh(forceRefresh)
