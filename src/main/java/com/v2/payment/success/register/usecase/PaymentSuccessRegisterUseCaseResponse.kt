/*
 * Wraps an optional login response, null by default, in the shared base response type.
 */
package com.v2.payment.success.register.usecase

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsLoginResponse

data class PaymentSuccessRegisterUseCaseResponse(
    val loginResponse: ClsLoginResponse? = null
) : BaseResponse()
