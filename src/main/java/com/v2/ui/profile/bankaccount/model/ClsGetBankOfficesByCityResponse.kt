package com.v2.ui.profile.bankaccount.model

import bank.ClsBankOffice
import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Count is private; callers read only bankOffices, which may be null.
 */
data class ClsGetBankOfficesByCityResponse (
        @c_2("count")
        private val count: Int?,

        @c_2("bankOffices")
        val bankOffices: List<ClsBankOffice>?
) : BaseResponse()
