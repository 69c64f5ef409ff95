/*
 * Gson fills each field from the JSON key named in its annotation; nick may be absent or null,
 * while the remaining fields are declared non-null.
 */
package com.v2.payment.guest.model

import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class GuestCreateOrUpdateAddressResponse(
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("addressId") val addressId: Int,
    @SerializedName("nick") val nick: String?,
    @SerializedName("address") private val address: ClsAddress
): ClsResponseBaseWithResult()
