package com.v2.ui.profile.userinfo.changeusername.model

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

/**
 * The backend's answer to a user name change, with the new name (the nick) that was asked for.
 */
class ChangeUserNameResponse(val nick: String) : ClsResponseBaseWithResult()
