package registry

import app.di2.ModuleRegistrar
import org.koin.dsl.module

/**
 * The app's Koin modules, built from the ModuleRegistrar bodies. [modules] is the one the start
 * loads; it includes all the others (and the network, store and repository modules of Presets).
 */
object ModuleRegistry {
    val baseModule = module(moduleDeclaration = ModuleRegistrar.coreModule)
    val imageModule = module(moduleDeclaration = ModuleRegistrar.imageModule)
    val scopeModule = module(moduleDeclaration = ModuleRegistrar.scopeModule)
    val networkModule = module(moduleDeclaration = ModuleRegistrar.networkModule)
    val viewModelModule = module(moduleDeclaration = ModuleRegistrar.viewModelModule)

    @JvmField
    val modules = module(moduleDeclaration = ModuleRegistrar.appModule)
}
