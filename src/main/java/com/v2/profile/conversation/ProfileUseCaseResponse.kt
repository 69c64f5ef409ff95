/*
 * Holds the counts, the email, an optional short name and a loyalty flag returned for the profile.
 */
package com.v2.profile.conversation

import com.obvevex.connection.responseclasses.BaseResponse

data class ProfileUseCaseResponse(val unreadMessageCount: Int, val notificationCount: Int, val userEmail: String, val userShortName: String?, val loyalUser:Boolean) : BaseResponse() {}
