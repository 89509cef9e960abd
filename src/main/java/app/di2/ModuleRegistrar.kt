package app.di2

import app.preset.Presets
import app.provider.LazyValue
import app.storage.CacheStore
import app.storage.ContextStorage
import app.storage.SecretStore
import app.storage.SettingsStore
import app.wechat.WechatAuthState
import coil.ImageLoader
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import com.kwad.sdk.n.n
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// 按序号向模块注册对应的定义
class ModuleRegistrar(private val index: Int) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }
    fun defineModule(module: Module) {
        val scope = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        when (index) {
            0 -> {
                n.i(BeanDefinition(scope, ContextStorage::class, definition = KoinDefinitionFactory.contextStorageDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, SettingsStore::class, definition = KoinDefinitionFactory.settingsDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, CacheStore::class, definition = KoinDefinitionFactory.cacheDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, SecretStore::class, definition = KoinDefinitionFactory.secretDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, LazyValue::class, definition = KoinDefinitionFactory.wxPrefDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
            }
            1 -> {
                n.i(BeanDefinition(scope, SmsHelper::class, definition = KoinDefinitionFactory.smsDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, AppHolder::class, definition = KoinDefinitionFactory.adapterDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, IWXAPI::class, definition = KoinDefinitionFactory.wxApiDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                n.i(BeanDefinition(scope, WechatAuthState::class, definition = KoinDefinitionFactory.httpDef, kind = kind), module)
                    .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
                module.includedModules.addAll(
                    arrayOf(
                        ModuleRegistry.baseModule,
                        ModuleRegistry.imageModule,
                        ModuleRegistry.scopeModule,
                        ModuleRegistry.networkModule,
                        Presets.slideOut,
                        ModuleRegistry.viewModelModule
                    )
                )
            }
            2 -> n.i(BeanDefinition(scope, ImageLoader::class, definition = NetworkClientDefinition.networkDefinition, kind = kind), module)
                .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
            3 -> n.i(BeanDefinition(scope, CoroutineScope::class, definition = LifecycleScopeDefinition.lifecycleScopeDefinition, kind = kind), module)
                .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
            4 -> n.i(BeanDefinition(scope, Interceptor::class, definition = InterceptorDefinition.interceptorDefinition, kind = kind), module)
                .apply { if (module._createdAtStart) module.eagerInstances.add(this) }
            else -> {
                val factoryKind = Kind.Factory
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, TabSwitchInsertAdViewModel::class, definition = KoinDefinitionFactory.insertAdViewModelDef, kind = factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, UserViewModel::class, definition = KoinDefinitionFactory.userViewModelDef, kind = factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, StubViewModel::class, definition = KoinDefinitionFactory.stubViewModelDef, kind = factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, NoteLocalViewModel::class, definition = KoinDefinitionFactory.noteViewModelDef, kind = factoryKind)))
            }
        }
    }
    companion object {
        val coreModule = ModuleRegistrar(0)
        val appModule = ModuleRegistrar(1)
        val userModule = ModuleRegistrar(2)
        val deviceModule = ModuleRegistrar(3)
        val networkModule = ModuleRegistrar(4)
        val viewModelModule = ModuleRegistrar(5)
    }
}
