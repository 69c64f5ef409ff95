package com.v2.ui.profile.userinfo.changeusername.model

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

/**
 * The reply to a user name change: the server's result, message and error code, with the nick
 * that was asked for.
 */
class ChangeUserNameResponse(val nick: String) : ClsResponseBaseWithResult()
