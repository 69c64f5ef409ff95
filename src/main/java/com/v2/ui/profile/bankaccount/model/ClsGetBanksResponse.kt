/*
 * Gson fills this reply with ClsBank entries from "banks"; count stays private, and either field
 * may be null.
 */
package com.v2.ui.profile.bankaccount.model

import bank.ClsBank
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClsGetBanksResponse (
        @SerializedName("count")
        private val count: Int?,

        @SerializedName("banks")
        val banks: List<ClsBank>?
) : BaseResponse()
