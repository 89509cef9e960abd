package app.di2

import app.dialog.DialogAndImageHelper
import app.dialog.UserInfoStore
import app.network.ApiRepositoryImpl
import app.network.TokenRequestBlock
import app.network.TokenResultBlock
import app.request.RequestRunner
import app.store.PreferencesFlow
import app.store.UserInfoSink
import com.ralterix.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/*
启动后监听本地保存的用户信息：同步会员状态，缺少 token 时重新发起请求。
*/
class DataLoadAction(private val holder: AppHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = ((holder.apiLazy.value as ApiRepositoryImpl).userStore() as UserInfoSink).dataStore.data
        PreferencesFlow(data, 2).collectLatest { value ->
            val info = value as UserInfo?
            if (info != null) {
                UserInfoStore.userInfo = info
                DialogAndImageHelper.setVip(info.is_vip ?: false, false)
                if (DialogAndImageHelper.isVip()) {
                    DialogAndImageHelper.setVip(true, true)
                }
                val token = info.token
                if (token == null || token.isBlank()) {
                    val repository = holder.apiLazy.value as ApiRepositoryImpl
                    RequestRunner.launchRequest(
                        repository.service(),
                        TokenRequestBlock(repository, null),
                        TokenResultBlock(repository, null)
                    )
                }
            }
        }
    }
}
