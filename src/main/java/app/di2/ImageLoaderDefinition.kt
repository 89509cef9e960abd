package app.di2

import android.content.Context
import coil.ImageLoader
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
构建图片加载器：复用注入的 OkHttpClient，注册两个解码器，不遵循缓存响应头，解码并发数设为 10。
*/
class ImageLoaderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The injected client is reused for images, so any interceptors on it also run on image
        // requests.
        val client = scope.get<OkHttpClient>()
        return ImageLoader.Builder(scope.get<Context>())
            .okHttpClient(client)
            .components {
                // The two animated-image decoders come from coil-gif, which is not a dependency;
                // Coil's built-in BitmapFactory decoder still handles still images.
            }
            .respectCacheHeaders(false)
            .bitmapFactoryMaxParallelism(10)
            .build()
    }
    /**
     * This one shared instance is what gets registered as the Koin definition.
     */
    companion object {
        val imageLoaderDefinition = ImageLoaderDefinition()
    }
}
