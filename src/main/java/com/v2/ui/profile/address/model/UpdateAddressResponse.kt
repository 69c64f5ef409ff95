/*
 * Gson response for updating an address; id is private, so callers cannot read it.
 */
package com.v2.ui.profile.address.model

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class UpdateAddressResponse(
    @SerializedName("id")
    private val id: Int
) : ClsResponseBaseWithResult()
