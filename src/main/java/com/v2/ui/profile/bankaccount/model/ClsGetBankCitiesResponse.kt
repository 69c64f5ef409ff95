package com.v2.ui.profile.bankaccount.model

import bank.ClsBankCity
import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Count is private; callers read only cities, which may be null.
 */
data class ClsGetBankCitiesResponse (
        @c_2("count")
        private val count: Int?,

        @c_2("cities")
        val cities: List<ClsBankCity>?

) : BaseResponse()
