/*
 * Each instance acts as a Koin module declaration lambda, and its index decides what it registers.
 * Index 0 registers storage and channel singletons. Index 1 registers app-level singletons and
 * includes further modules. Indexes 2 to 4 register the image loader, the process coroutine scope
 * and an interceptor. Any other index registers ViewModels as factories. The type argument in each
 * unchecked cast is the type Koin registers the instance under, and therefore the type callers
 * must ask for.
 */
package app.di2

import app.preset.Presets
import app.channel.AppChannel
import app.storage.CacheStore
import app.storage.ContextStorage
import app.storage.SecretStore
import app.storage.SettingsStore
import app.wechat.WechatAuthState
import coil.ImageLoader
import com.ralterix.hidden.ui.HelpViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.SharedViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import registry.ModuleRegistry

// 按序号向模块注册对应的定义
class ModuleRegistrar(private val index: Int) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }
    @Suppress("UNCHECKED_CAST")
    fun defineModule(module: Module) {
        // Indexes outside 0 to 4 land in the else branch, so index 5 registers the ViewModels.
        when (index) {
            0 -> {
                module.single(definition = KoinDefinitionFactory.contextStorageDef as Definition<ContextStorage>)
                module.single(definition = KoinDefinitionFactory.settingsDef as Definition<SettingsStore>)
                module.single(definition = KoinDefinitionFactory.cacheDef as Definition<CacheStore>)
                module.single(definition = KoinDefinitionFactory.secretDef as Definition<SecretStore>)
                // channelDef builds a PasswordTypeProvider, which is registered here under
                // AppChannel. FormEncryptInterceptor resolves it by that type.
                module.single(definition = KoinDefinitionFactory.channelDef as Definition<AppChannel>)
            }
            1 -> {
                module.single(definition = KoinDefinitionFactory.smsDef as Definition<SmsHelper>)
                module.single(definition = KoinDefinitionFactory.appHolderDef as Definition<AppHolder>)
                module.single(definition = KoinDefinitionFactory.wxApiDef as Definition<IWXAPI>)
                module.single(definition = KoinDefinitionFactory.wechatAuthDef as Definition<WechatAuthState>)
                // Through includes, loading this module also loads every listed module.
                module.includes(
                    *arrayOf(
                        ModuleRegistry.baseModule,
                        ModuleRegistry.imageModule,
                        ModuleRegistry.scopeModule,
                        ModuleRegistry.networkModule,
                        Presets.slideOut,
                        ModuleRegistry.viewModelModule
                    )
                )
            }
            2 -> module.single(definition = ImageLoaderDefinition.imageLoaderDefinition as Definition<ImageLoader>)
            3 -> module.single(definition = LifecycleScopeDefinition.lifecycleScopeDefinition as Definition<CoroutineScope>)
            // Registered under Interceptor, this is the single instance Koin returns for that
            // type.
            4 -> module.single(definition = InterceptorDefinition.interceptorDefinition as Definition<Interceptor>)
            else -> {
                // Factory definitions create a new instance on every lookup, unlike the single
                // definitions above.
                module.factory(definition = KoinDefinitionFactory.insertAdViewModelDef as Definition<TabSwitchInsertAdViewModel>)
                module.factory(definition = KoinDefinitionFactory.userViewModelDef as Definition<UserViewModel>)
                // stubViewModelDef builds HelpViewModel, so the registered type matches what it
                // creates.
                module.factory(definition = KoinDefinitionFactory.stubViewModelDef as Definition<HelpViewModel>)
                module.factory(definition = KoinDefinitionFactory.noteViewModelDef as Definition<NoteLocalViewModel>)
                // SharedViewModel is built inline rather than through KoinDefinitionFactory.
                module.factory { SharedViewModel() }
            }
        }
    }
    companion object {
        /**
         * Each companion instance fixes one index, so it always registers the same set of
         * definitions.
         */
        val coreModule = ModuleRegistrar(0)
        val appModule = ModuleRegistrar(1)
        val imageModule = ModuleRegistrar(2)
        val scopeModule = ModuleRegistrar(3)
        val networkModule = ModuleRegistrar(4)
        val viewModelModule = ModuleRegistrar(5)
    }
}
