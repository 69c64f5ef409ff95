package app.payment.dto

import v8.c_2

data class BasketProductInfo(
    @c_2("basketItems")
    var basketItems: List<BasketItem> = emptyList(),
    @c_2("mandatory3dPay")
    var mandatory3dPay: Boolean = false,
    @c_2(value = "isEditable", alternate = ["editable"])
    var editable: Boolean = false,
    @c_2("productStoreTypeInternational")
    var productStoreTypeInternational: ProductStoreTypeInternational2? = null
)
