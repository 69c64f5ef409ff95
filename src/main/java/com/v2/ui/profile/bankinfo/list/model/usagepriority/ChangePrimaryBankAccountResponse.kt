package com.v2.ui.profile.bankinfo.list.model.usagepriority

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * Defaults to null so the class can also be built with no arguments.
 */
data class ChangePrimaryBankAccountResponse(@c_2("bankAccountId") private var bankAccountId : Int? = null):
    ClsResponseBaseWithResult()
