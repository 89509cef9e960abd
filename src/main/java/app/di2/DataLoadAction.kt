/*
 * Collects the stored user info flow and, for each non-null value, copies it into UserInfoStore
 * and updates the VIP flag in DialogAndImageHelper. When that value has no usable token, it asks
 * the repository to register a tourist and then load user info.
 */
package app.di2

import app.dialog.DialogAndImageHelper
import app.dialog.UserInfoStore
import app.network.ApiRepository
import app.network.ResponseMapper
import app.network.registerTourist
import app.network.userInfo
import com.ralterix.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/*
启动后监听本地保存的用户信息：同步会员状态，缺少 token 时重新发起请求。
*/
class DataLoadAction(private val holder: AppHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = (holder.apiLazy.value as ApiRepository).userStore().userInfo
        // collectLatest cancels the handling of an older value still in progress whenever a newer
        // one is emitted.
        data.collectLatest { value ->
            val info = value as UserInfo?
            if (info != null) {
                UserInfoStore.userInfo = info
                // The flag is first set with a second argument of false, and is set again with
                // true only when isVip() then reports true.
                DialogAndImageHelper.setVip(info.is_vip ?: false, false)
                if (DialogAndImageHelper.isVip()) {
                    DialogAndImageHelper.setVip(true, true)
                }
                val token = info.token
                // Both a null token and a blank one such as "" or " " trigger the request.
                if (token == null || token.isBlank()) {
                    val repository = holder.apiLazy.value as ApiRepository
                    repository.request<Any>(
                        { registerTourist(repository) },
                        { userInfo(repository, it) },
                        ResponseMapper.USER_INFO_A
                    )
                }
            }
        }
    }
}
