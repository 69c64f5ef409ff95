/*
 * Seven boolean flags attached to a CollectionProduct, each read by Gson from its own JSON key.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A non-null Boolean compiles to a primitive field, so a key missing from the JSON leaves that
 * flag false rather than null.
 */
@Keep
data class Feature(
    @SerializedName(value = "buyNowProduct")
    val buyNowProduct: Boolean,
    @SerializedName(value = "collapsed")
    val collapsed: Boolean,
    @SerializedName(value = "dailyOffer")
    val dailyOffer: Boolean,
    @SerializedName(value = "editorsChoice")
    val editorsChoice: Boolean,
    @SerializedName(value = "freeShipping")
    val freeShipping: Boolean,
    @SerializedName(value = "sameDayShipping")
    val sameDayShipping: Boolean,
    @SerializedName(value = "specialOffer")
    val specialOffer: Boolean
)
