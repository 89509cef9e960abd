/*
 * Asks the view model held by MyFragment to fetch the user's info.
 */
package app.backup

import com.ralterix.hidden.ui.main.MyFragment

/**
 * MyFragment 用户加载任务
 */
suspend fun loadMyFragmentUser(fragment: MyFragment) {
    fragment.viewModel.value.fetchUserInfo()
}
