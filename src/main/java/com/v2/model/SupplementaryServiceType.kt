/*
 * Lists the supplementary service icon kinds, each tied to a drawable resource. Gson maps the JSON
 * strings in the annotations onto the constants, while the Parcel code stores the constant names
 * instead.
 */
package com.v2.model

import com.elrino.R
import com.google.gson.annotations.SerializedName

enum class SupplementaryServiceType(val drawableRes: Int) {
    @SerializedName("gg-icon-tire-mounting")
    TIRE(R.drawable.ic_supplementary_tire),

    @SerializedName("gg-icon-tire-mounting-home")
    TIRE_HOME(R.drawable.ic_supplementary_tire_home),

    @SerializedName("gg-icon-assembly")
    ASSEMBLY(R.drawable.ic_supplementary_assembly),

    @SerializedName("gg-icon-fixpack")
    REPAIR(R.drawable.icic_supplementary_repair),

    @SerializedName("gg-icon-settings")
    SOFTWARE(R.drawable.ic_supplementary_software),

    @SerializedName("gg-icon-other")
    OTHER(R.drawable.ic_supplementary_other),
}
