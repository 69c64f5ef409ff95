/*
 * Carries a discount text and its period, and parcels the DiscountPeriod enum by its constant
 * name.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountTimeInfo (
    @SerializedName("text")
    val text:String,
    @SerializedName("period")
    val type:DiscountPeriod
):Parcelable{
    /**
     * The period is restored by valueOf on the written name, so a name that matches no
     * DiscountPeriod constant throws IllegalArgumentException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DiscountPeriod.valueOf( parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountTimeInfo> {
        override fun createFromParcel(parcel: Parcel): DiscountTimeInfo {
            return DiscountTimeInfo(parcel)
        }

        override fun newArray(size: Int): Array<DiscountTimeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
