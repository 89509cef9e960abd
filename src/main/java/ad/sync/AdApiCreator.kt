package ad.sync

import api.AdApi

/** Creates the ad-server API that [AdServiceProvider] holds lazily. */
object AdApiCreator : () -> AdApi {
    /**
     * Each call builds and returns a new AdApi instance.
     */
    override fun invoke(): AdApi = AdApi()
}
