package com.ralterix.android.repository.network.api.model

/** Answer of the login and /customer/info calls: the user with its token. */
class UserInfoResponse : UserInfo()
