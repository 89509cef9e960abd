/*
 * Maps an integer index to one dependency fetched from the given Koin scope, so a single class can
 * serve as several lazy providers.
 */
package app.hidden.xhide

import app.dialog.UserInfoStore
import app.wechat.WechatAuthState
import app.network.ApiRepository
import app.channel.AppChannel
import org.koin.core.scope.Scope
import com.tencent.mm.opensdk.openapi.IWXAPI

class ComponentResolverRunnable(
    private val scope: Scope,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // each index resolves one dependency type from the root scope
        // Indexes 0, 2 and 7 all resolve UserInfoStore. Indexes 1, 3, 4, 5 and 8 resolve
        // AppChannel, and 9, 10 and 12 resolve IWXAPI.
        when (this.index) {
            // Each call asks the scope again; whether the same instance comes back depends on how
            // the type is defined in that scope.
            0 -> return scope.get<Any>(UserInfoStore::class)
            1 -> return scope.get<Any>(AppChannel::class)
            2 -> return scope.get<Any>(UserInfoStore::class)
            3 -> return scope.get<Any>(AppChannel::class)
            4 -> return scope.get<Any>(AppChannel::class)
            5 -> return scope.get<Any>(AppChannel::class)
            6 -> return scope.get<Any>(ApiRepository::class)
            7 -> return scope.get<Any>(UserInfoStore::class)
            8 -> return scope.get<Any>(
                AppChannel::class
            )

            9 -> return scope.get<Any>(IWXAPI::class)
            10 -> return scope.get<Any>(IWXAPI::class)
            11 -> return scope.get<Any>(WechatAuthState::class)
            12 -> return scope.get<Any>(IWXAPI::class)
        }
        // Index 11 and any index outside 0 to 12, including negative ones, fall through to
        // WechatAuthState; index 13, for example, gives the same result as 11.
        return scope.get<Any>(WechatAuthState::class)
    }
}
