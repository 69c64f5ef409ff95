package com.v2.ui.profile.address.model

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * The id field identifies the created or updated address, on top of the inherited result fields.
 */
data class CreateOrUpdateAddressResponse(
    @c_2("id")
    val id: Int
) : ClsResponseBaseWithResult()
