/*
 * Resolves a navigation JSON object to a DeepLinkNavigationDataDto, UrlNavigationDataDto or
 * HtmlNavigationDataDto from its lowercase "type" value, then parses it with the lateinit gson
 * field. Any other value returns null, and a missing key throws at asString.
 */
package com.v2.domain.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.obvevex.connection.responseclasses.home.dto.navigation.DeepLinkNavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.HtmlNavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.UrlNavigationDataDto

import java.lang.reflect.Type

class NavigationDataTypeJsonDeserializer : JsonDeserializer<NavigationDataDto> {

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?,
    ): NavigationDataDto? {
        val value: Class<out NavigationDataDto>?
        val jsonObject = json.asJsonObject
        // The local is named typeString because the parameter already uses the name type. The
        // lookup is case-sensitive, so {"type":"URL"} returns null while "url" yields
        // UrlNavigationDataDto.
        val typeString: String = jsonObject.get("type").asString

        value = when (typeString) {
            "dl" -> DeepLinkNavigationDataDto::class.java
            "url" -> UrlNavigationDataDto::class.java
            "html" -> HtmlNavigationDataDto::class.java
            else -> null
        }
        if (value == null) {
            return null
        }

        return gson.fromJson(json, value)

    }

    lateinit var gson: Gson

}
