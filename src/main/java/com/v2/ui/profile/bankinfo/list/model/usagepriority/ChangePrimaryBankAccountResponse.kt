/*
 * Gson-mapped result response that adds an optional bankAccountId field to the shared base
 * response fields.
 */
package com.v2.ui.profile.bankinfo.list.model.usagepriority

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class ChangePrimaryBankAccountResponse(@SerializedName("bankAccountId") private var bankAccountId : Int? = null):
    ClsResponseBaseWithResult()
