package app.store

import android.content.Context
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The signed-in user, kept in private preferences. [userInfo] is what the app watches and where
 * the `token` request header comes from; with no one signed in it holds a user without a token.
 */
class UserInfoRepository(context: Context) {
    private val prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
    /**
     * Read once at construction. With nothing stored it starts as an empty UserInfo, so the value
     * is never null here despite the nullable type.
     */
    private val state = MutableStateFlow(prefs.getString(KEY, null)?.let { Gson().fromJson(it, UserInfo::class.java) } ?: UserInfo())

    val userInfo: StateFlow<UserInfo?> = state

    /** Stores the user from a login or user-info answer; an answer without token keeps the old one. */
    suspend fun saveUserInfo(response: UserInfoResponse) {
        if (response.token.isNullOrBlank()) response.token = state.value?.token
        // The round trip through JSON turns the response subclass into a plain UserInfo carrying
        // the same fields, token included.
        val info = Gson().fromJson(Gson().toJson(response), UserInfo::class.java)
        withContext(Dispatchers.IO) { prefs.edit().putString(KEY, Gson().toJson(info)).commit() }
        // The flow changes only after commit has written the preferences, so watchers never see a
        // user that is not yet stored.
        state.value = info
    }

    /** Forgets the user, e.g. after logout. */
    suspend fun clearUser() {
        withContext(Dispatchers.IO) { prefs.edit().remove(KEY).commit() }
        state.value = UserInfo()
    }

    private companion object {
        const val KEY = "user"
    }
}
