package app.hidden.xhide

import h4.UserInfoStore
import h5.WechatAuthState
import app.network.NetworkService
import p3.LazyValue
import com.tencent.mm.opensdk.openapi.IWXAPI

class ComponentResolverRunnable(
    private val scope: e9.a_2,
    private val index: Int
) : Function0<Any?> {
    /**
     * Returns Any?, so a wrong index only shows up where the result is used.
     */
    override fun invoke(): Any? {
        // each index resolves one dependency type from the root scope
        val registry =
            (scope.g().b as n9.a_2).d_3
        // Indexes 0, 2 and 7 all resolve UserInfoStore. Indexes 1, 3, 4, 5 and 8 resolve
        // LazyValue, and 9, 10 and 12 resolve IWXAPI.
        when (this.index) {
            0 -> return registry.a(null, UserInfoStore::class, null)
            1 -> return registry.a(null, LazyValue::class, null)
            2 -> return registry.a(null, UserInfoStore::class, null)
            3 -> return registry.a(null, LazyValue::class, null)
            4 -> return registry.a(null, LazyValue::class, null)
            5 -> return registry.a(null, LazyValue::class, null)
            6 -> return registry.a(null, NetworkService::class, null)
            7 -> return registry.a(null, UserInfoStore::class, null)
            8 -> return registry.a(
                null,
                LazyValue::class,
                null
            )

            9 -> return registry.a(null, IWXAPI::class, null)
            10 -> return registry.a(null, IWXAPI::class, null)
            11 -> return registry.a(null, WechatAuthState::class, null)
            12 -> return registry.a(null, IWXAPI::class, null)
        }
        // Any index outside 0 to 12 falls through to WechatAuthState, the same as 11.
        return registry.a(null, WechatAuthState::class, null)
    }
}
