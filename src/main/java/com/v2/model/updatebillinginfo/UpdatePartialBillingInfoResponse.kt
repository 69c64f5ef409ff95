/*
 * Response with one nullable flag each for whether the identification number and the tax number
 * were updated.
 */
package com.v2.model.updatebillinginfo

import com.obvevex.connection.responseclasses.BaseResponse

data class UpdatePartialBillingInfoResponse(
    val identificationNumberUpdated: Boolean?,
    val taxNumberUpdated: Boolean?
) : BaseResponse()
