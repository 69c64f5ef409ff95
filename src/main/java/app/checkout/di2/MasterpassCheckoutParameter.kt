package app.checkout.di2

import v8.c_2

/**
 * additionalParams may be null; the other three fields never are.
 */
data class MasterpassCheckoutParameter(
        @c_2("clientId")
        val clientId:String,
        @c_2("postParams")
        val postParams:PostParams,
        @c_2("postPath")
        val postPath:String,
        @c_2("additionalParams")
        val additionalParams:HashMap<String, Any>?,
)
