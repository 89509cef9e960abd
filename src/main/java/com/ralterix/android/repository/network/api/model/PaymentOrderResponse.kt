package com.ralterix.android.repository.network.api.model

/** Answer of /order/payment: what the billing SDK is handed. */
class PaymentOrderResponse(val order_no: String? = null, val payData: PayData? = null)

/** applyPayStr is the order string handed to the Alipay SDK. */
class PayData(val applyPayStr: String? = null)
