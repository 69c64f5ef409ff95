package com.v2.ui.profile.address.model

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * The id is private, so outside code can read only the inherited result fields.
 */
data class DeleteAddressResponse(
    @c_2("id")
    private val id: Int
) : ClsResponseBaseWithResult()
