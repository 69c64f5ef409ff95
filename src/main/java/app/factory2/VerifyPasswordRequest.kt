package app.factory2

import v8.c_2

/**
 * Property names and annotation strings match here; changing one does not change the other.
 */
data class VerifyPasswordRequest(
    @field:c_2("nick") val nick: String,
    @field:c_2("pass") val pass: String
)
