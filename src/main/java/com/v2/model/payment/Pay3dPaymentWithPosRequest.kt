/*
 * Finishes a 3D payment by pairing the client token with the bank's authentication response as
 * string pairs.
 */
package com.v2.model.payment

import java.util.HashMap

data class Pay3dPaymentWithPosRequest(
        val clientToken: String,
        val bankAuthResponse: HashMap<String, String>
)
