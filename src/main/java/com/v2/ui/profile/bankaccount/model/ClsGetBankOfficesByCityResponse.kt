/*
 * Gson fills this reply with ClsBankOffice entries from "bankOffices"; count stays private, and
 * either field is null when missing.
 */
package com.v2.ui.profile.bankaccount.model

import bank.ClsBankOffice
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClsGetBankOfficesByCityResponse (
        @SerializedName("count")
        private val count: Int?,

        @SerializedName("bankOffices")
        val bankOffices: List<ClsBankOffice>?
) : BaseResponse()
