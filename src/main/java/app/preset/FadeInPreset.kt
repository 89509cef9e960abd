/*
 * Fills a Koin module with three chained singletons. The OkHttp client wraps the registered
 * Interceptor. Retrofit uses that client and the baseUrl property. LoginService is created from
 * that Retrofit.
 */
package app.preset

import com.ralterix.android.repository.network.api.service.LoginService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Network module body: the OkHttp client with the signing interceptor, Retrofit and LoginService. */
object FadeInPreset : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The Interceptor is resolved from the graph when the client is first requested.
        module.single { OkHttpClient.Builder().addInterceptor(get<Interceptor>()).build() }
        module.single {
            Retrofit.Builder()
                .baseUrl(getProperty<String>("baseUrl"))
                .client(get())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // The service is created once and shared by every later lookup.
        module.single { get<Retrofit>().create(LoginService::class.java) }
    }
}
