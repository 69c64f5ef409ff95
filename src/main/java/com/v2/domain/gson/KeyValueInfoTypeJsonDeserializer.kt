/*
 * Chooses the BaseKeyValueInfoType subclass for a key-value JSON object from its "type" string and
 * parses the object with the lateinit gson field. Unlisted types return null.
 */
package com.v2.domain.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import com.obvevex.connection.responseclasses.CombinedShippingKeyValueInfoType
import com.obvevex.connection.responseclasses.MessageKeyValueInfoType
import com.obvevex.connection.responseclasses.ShippingKeyValueInfoType

import java.lang.reflect.Type

class KeyValueInfoTypeJsonDeserializer : JsonDeserializer<BaseKeyValueInfoType> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): BaseKeyValueInfoType? {
        val value: Class<out BaseKeyValueInfoType>?
        val jsonObject = json.asJsonObject
        val type: String = jsonObject.get("type").asString

        // FREE_SHIPPING and SHIPPING both map to ShippingKeyValueInfoType, so the chosen class
        // alone does not tell them apart. "COMBINED-SHIPPING" uses a hyphen, unlike the other
        // keys, and must still match exactly.
        value = when (type) {
            "FREE_SHIPPING" -> ShippingKeyValueInfoType::class.java
            "SHIPPING" -> ShippingKeyValueInfoType::class.java
            "MESSAGE" -> MessageKeyValueInfoType::class.java
            "COMBINED-SHIPPING" -> CombinedShippingKeyValueInfoType::class.java
            else -> null
        }
        if (value == null) {
            return null
        }

        return gson.fromJson(json, value)

    }

    lateinit var gson: Gson

}
