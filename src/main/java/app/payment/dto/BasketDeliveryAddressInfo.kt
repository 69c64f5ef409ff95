package app.payment.dto

import v8.c_2

/**
 * alias is the only nullable field, and the others default to empty strings or false.
 */
data class BasketDeliveryAddressInfo(
        @c_2("address")
        var address: String = "",
        @c_2("alias")
        var alias: String? = null,
        @c_2("cityText")
        var cityText: String = "",
        @c_2("editable")
        var editable: Boolean = false,
        @c_2("name")
        var name: String = "",
        @c_2("phone")
        var phone: String = "",
        @c_2("surname")
        var surname: String = ""
)
