package com.v2.ui.profile.bankaccount.model

import bank.ClsBank
import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Count is private; callers read only banks, which may be null.
 */
data class ClsGetBanksResponse (
        @c_2("count")
        private val count: Int?,

        @c_2("banks")
        val banks: List<ClsBank>?
) : BaseResponse()
