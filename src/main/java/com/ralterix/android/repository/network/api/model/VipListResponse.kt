package com.ralterix.android.repository.network.api.model

/** Answer of /order/vipList. */
class VipListResponse(val list: List<VipListBean>? = null)

/** One VIP plan; is_renew 1 marks an auto-renewing plan. */
class VipListBean(
    val id: String? = null,
    val name: String? = null,
    val price: String? = null,
    val original_price: String? = null,
    val days: Int? = null,
    val intro: String? = null,
    val is_renew: Int? = null,
)
