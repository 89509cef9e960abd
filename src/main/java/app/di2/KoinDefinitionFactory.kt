/*
 * Acts as a Koin definition lambda whose constructor index chooses which object invoke builds. The
 * companion holds one prebuilt instance per index, and ModuleRegistrar casts each one to a typed
 * Definition. Whether a result is shared or rebuilt on every request depends on whether
 * ModuleRegistrar registers it as single or factory.
 */
package app.di2

import android.content.Context
import app.channel.PasswordTypeProvider
import app.storage.CacheStore
import app.storage.ContextStorage
import app.storage.SecretStore
import app.storage.SettingsStore
import app.wechat.WechatAuthState
import com.ralterix.hidden.ui.HelpViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
Koin 定义：按序号创建对应的单例或 ViewModel 实例。
*/
class KoinDefinitionFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Any index outside 0 to 11 falls through to else. Index 12 therefore builds
        // NoteLocalViewModel by way of that branch.
        return when (index) {
            0 -> ContextStorage(scope.get<Context>())
            1 -> SettingsStore()
            2 -> CacheStore()
            3 -> SecretStore()
            4 -> PasswordTypeProvider(scope.get<Context>())
            5 -> SmsHelper()
            6 -> AppHolder()
            7 -> {
                // The wxAppId property must be present and must be a String, or this cast fails
                // when the definition runs.
                val appId = scope.getProperty("wxAppId") as String
                WXAPIFactory.createWXAPI(scope.get<Context>(), appId, true)
            }
            8 -> WechatAuthState()
            9 -> TabSwitchInsertAdViewModel()
            10 -> UserViewModel()
            11 -> HelpViewModel()
            else -> NoteLocalViewModel()
        }
    }
    companion object {
        val contextStorageDef = KoinDefinitionFactory(0)
        val settingsDef = KoinDefinitionFactory(1)
        val cacheDef = KoinDefinitionFactory(2)
        val secretDef = KoinDefinitionFactory(3)
        val channelDef = KoinDefinitionFactory(4)
        val smsDef = KoinDefinitionFactory(5)
        val appHolderDef = KoinDefinitionFactory(6)
        val wxApiDef = KoinDefinitionFactory(7)
        val wechatAuthDef = KoinDefinitionFactory(8)
        val insertAdViewModelDef = KoinDefinitionFactory(9)
        val userViewModelDef = KoinDefinitionFactory(10)
        /**
         * Despite its name, index 11 builds HelpViewModel.
         */
        val stubViewModelDef = KoinDefinitionFactory(11)
        val noteViewModelDef = KoinDefinitionFactory(12)
    }
}
