/*
 * Gson fills this delete reply; bankAccountId stays private, and other fields come from
 * ClsResponseBaseWithResult.
 */
package com.v2.ui.profile.bankinfo.list.model.delete

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class DeleteBankAccountResponse(@SerializedName("bankAccountId") private val bankAccountId : Int?) : ClsResponseBaseWithResult()
