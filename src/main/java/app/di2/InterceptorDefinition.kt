package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the OkHttp interceptor that signs every form request. */
class InterceptorDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a new FormEncryptInterceptor from the given scope; params are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = FormEncryptInterceptor(scope)

    companion object {
        val interceptorDefinition = InterceptorDefinition()
    }
}
