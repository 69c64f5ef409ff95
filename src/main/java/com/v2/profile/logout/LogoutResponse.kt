package com.v2.profile.logout

import com.obvevex.connection.responseclasses.ClsLogoutResponse

/**
 * The answer of service/auth/logout (AuthAPI.logout): the new session token in token.
 */
class LogoutResponse : ClsLogoutResponse()
