/*
 * Base for navigation payloads: holds the variant's type string under the JSON key "type" and
 * leaves parceling to subclasses.
 */
package com.obvevex.connection.responseclasses.home.dto.navigation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

abstract class NavigationDataDto(
    @SerializedName(value = TYPE_PARAMETER_JSON_NAME)
    val type: String
) : Parcelable {

    companion object {
        const val TYPE_PARAMETER_JSON_NAME = "type"
    }
}
