/*
 * Abstract base for cell DTOs. Gson fills type from the "type" key. decoration is a transient
 * field, so Gson skips it, and each subclass provides its own Parcelable code.
 */
package com.obvevex.connection.responseclasses.home.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

abstract class BaseCellDto(
    @SerializedName(TYPE_PARAMETER_JSON_NAME)
    val type: String,
    @Transient
    open val decoration: CellDecorationDto?
) : Parcelable {

    companion object {

        const val TYPE_PARAMETER_JSON_NAME = "type"
    }
}
