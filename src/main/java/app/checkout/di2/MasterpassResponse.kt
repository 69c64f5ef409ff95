package app.checkout.di2

import v8.c_2

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class  MasterpassResponse(
        @c_2("refNo")
        val refNo:String?,
        @c_2("token")
        val token:String?,
        @c_2("responseCode")
        val responseCode:String?,
        @c_2("responseDescription")
        val responseDescription:String?
)
