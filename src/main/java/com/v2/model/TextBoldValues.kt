/*
 * Gson model for a text and an optional list of bold values.
 */
package com.v2.model

import com.google.gson.annotations.SerializedName

data class TextBoldValues(
        @SerializedName("text")
        val text: String,
        @SerializedName("boldValues")
        val boldValues: List<String>?
)
