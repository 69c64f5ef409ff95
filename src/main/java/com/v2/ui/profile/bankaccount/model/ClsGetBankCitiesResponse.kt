/*
 * Gson fills this reply with ClsBankCity entries from "cities"; count stays private, and either
 * field is null when missing.
 */
package com.v2.ui.profile.bankaccount.model

import bank.ClsBankCity
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClsGetBankCitiesResponse (
        @SerializedName("count")
        private val count: Int?,

        @SerializedName("cities")
        val cities: List<ClsBankCity>?

) : BaseResponse()
