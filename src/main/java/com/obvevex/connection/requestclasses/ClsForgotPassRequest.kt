package com.obvevex.connection.requestclasses

/**
 * Model class for ForgotPassRequest
 */
class ClsForgotPassRequest(
    val nick: String = "",
    val email: String = ""
)
