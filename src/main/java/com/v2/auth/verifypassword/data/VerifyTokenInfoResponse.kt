package com.v2.auth.verifypassword.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

/**
 * The answer of service/auth/pass/verify: data.token is the Verify-Token that the guarded
 * requests send.
 */
class VerifyTokenInfoResponse(@SerializedName("data") val data: TokenInfo) : BaseResponse() {

    class TokenInfo(@SerializedName("token") val token: String?)
}
