package com.v2.ui.profile.bankaccount.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Only bankAccountId is public, and it may be null; result stays private.
 */
data class ClsAddBankAccountResponse(
        @c_2("result")
        private val result : String?,
        @c_2("bankAccountId")
        val bankAccountId : Int?
) : BaseResponse()
