package com.v2.payment.guest.model

import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * The address stays private, so callers read only the ids and nick.
 */
data class GuestCreateOrUpdateAddressResponse(
    @c_2("memberId") val memberId: Int,
    @c_2("addressId") val addressId: Int,
    @c_2("nick") val nick: String?,
    @c_2("address") private val address: ClsAddress
): ClsResponseBaseWithResult()
