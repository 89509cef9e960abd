package com.ralterix.android.repository.network.api.model

/** Answer of /order/create. */
class CreateOrderResponse(val order_no: String? = null, val price: String? = null)
