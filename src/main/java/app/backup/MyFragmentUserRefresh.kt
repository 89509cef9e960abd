/*
 * Same body as loadMyFragmentUser: asks MyFragment's view model to fetch user info.
 */
package app.backup

import com.ralterix.hidden.ui.main.MyFragment

/**
 * MyFragment 用户刷新任务
 */
suspend fun refreshMyFragmentUser(fragment: MyFragment) {
    fragment.viewModel.value.fetchUserInfo()
}
