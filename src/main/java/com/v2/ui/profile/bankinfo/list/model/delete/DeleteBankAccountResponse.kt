package com.v2.ui.profile.bankinfo.list.model.delete

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * bankAccountId is private, so it shows only in equality and toString.
 */
data class DeleteBankAccountResponse(@c_2("bankAccountId") private val bankAccountId : Int?) : ClsResponseBaseWithResult()
