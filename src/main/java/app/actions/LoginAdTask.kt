package app.actions

import com.ralterix.hidden.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

/** Signs in with the [code] a WeChat authorisation returned for [state]. */
class LoginAdTask(private val activity: LoginActivity, private val code: String, private val state: String) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Only code is sent. state and the scope are not used here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        LoginActivity.viewModelOf(activity).login(code)
    }
}
