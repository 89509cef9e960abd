package app.dialog

import com.ralterix.android.repository.network.api.model.UserInfo

/** The current user for synchronous checks on the screens; DataLoadAction keeps it up to date. */
object UserInfoStore {
    @JvmField
    var userInfo: UserInfo? = null

    @JvmStatic
    fun isTouristLogin() = userInfo?.isTouristLogin() == true
}
