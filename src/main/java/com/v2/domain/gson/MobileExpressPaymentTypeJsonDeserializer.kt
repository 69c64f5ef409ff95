/*
 * Picks the PaymentWithGalsaVo subclass for a payment JSON object from its "type" string,
 * "EXPRESS" or "OTP", then parses the object through the lateinit gson field. Any other value
 * returns null, and a missing "type" makes asString throw.
 */
package com.v2.domain.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.obvevex.connection.responseclasses.initpayment.ExpressPayResponse
import com.obvevex.connection.responseclasses.initpayment.PaymentWithGalsaVo
import com.obvevex.connection.responseclasses.initpayment.ProcessPaymentResponse

import java.lang.reflect.Type

class MobileExpressPaymentTypeJsonDeserializer : JsonDeserializer<PaymentWithGalsaVo> {

    /**
     * typeOfT and context are nullable here and never read, so the result depends only on json and
     * the gson field.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): PaymentWithGalsaVo? {
        val value: Class<out PaymentWithGalsaVo>?
        val jsonObject = json.asJsonObject
        val type: String = jsonObject.get("type").asString

        value = when (type) {
            "EXPRESS" -> ExpressPayResponse::class.java
            "OTP" -> ProcessPaymentResponse::class.java
            else -> null
        }
        if (value == null) {
            return null
        }

        return gson.fromJson(json, value)

    }

    lateinit var gson: Gson

}
