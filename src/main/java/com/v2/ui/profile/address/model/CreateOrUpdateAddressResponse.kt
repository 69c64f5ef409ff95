/*
 * Gson response for creating or updating an address, carrying the returned id.
 */
package com.v2.ui.profile.address.model

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class CreateOrUpdateAddressResponse(
    @SerializedName("id")
    val id: Int
) : ClsResponseBaseWithResult()
