/*
 * Holds the client token, posted form values and URL returned when a 3D payment starts.
 */
package com.v2.model.payment

data class Init3dPaymentWithPosResponse(
        val clientToken: String,
        val postValues: String,
        val url: String
)
