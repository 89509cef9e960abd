package com.ralterix.android.repository.network.api.model

/** Answer of /customer/asset: the user's VIP state. */
class UserAssetInfoResponse(val is_vip: Boolean? = null, val expire_time: String? = null)
