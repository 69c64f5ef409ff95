/*
 * Represents one promotion with a mutable selection flag, parsed by Gson and passed as a
 * Parcelable. It can also turn itself into a ClsDiscountCoupon.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("id")
    val id:Int,
    @SerializedName("title")
    val title:String,
    @SerializedName("description")
    val description:String?,
    @SerializedName("selected")
    var isSelected:Boolean
):Parcelable{

    /**
     * Field order matches writeToParcel. The boolean is stored as an int, and any non-zero value
     * is read as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() !=0
    )

    /**
     * Builds a new coupon with only the promotion id and the current selection set. Other coupon
     * fields keep whatever the ClsDiscountCoupon constructor gives them.
     */
    fun toDiscountCoupon(): ClsDiscountCoupon {
        val coupon = ClsDiscountCoupon()
        coupon.promotionId = id
        coupon.selected = isSelected
        return coupon
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
