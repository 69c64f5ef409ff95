package com.v2.ui.profile.savedcards.data.add

import com.obvevex.connection.responseclasses.BaseResponse

/** Outcome of checking a new card before it is saved: err 0, or err 1 with the message to show. */
class CheckDebitCardUseCaseResponse : BaseResponse()
