/*
 * Gson fills this reply; only bankAccountId can be read from outside, while result stays private.
 */
package com.v2.ui.profile.bankaccount.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClsAddBankAccountResponse(
        @SerializedName("result")
        private val result : String?,
        @SerializedName("bankAccountId")
        val bankAccountId : Int?
) : BaseResponse()
