/*
 * Carries a basket seller's name, optional name action, cargo title and description, shipping
 * option and cargo info, parsed by Gson from the matching keys. The parcel layout is fixed: four
 * strings, then a flag and enum name for cargoType, then a flag and a nested CargoInfo. The
 * private constructor must read the fields in exactly this order, or every later value shifts.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketSellerDataDto(

    @SerializedName("sellerName")
    val sellerName: String,

    @SerializedName("sellerNameAction")
    val sellerNameAction: String?,

    @SerializedName("cargoTitle")
    val cargoTitle: String?,

    @SerializedName("cargoDescription")
    val cargoDescription: String?,

    @SerializedName("cargoType")
    val cargoType: ShippingOption2?,

    @SerializedName("info")
    val info: CargoInfo?

) : Parcelable {

    /**
     * sellerName is read with !!, so this relies on writeToParcel always putting the non-null name
     * in the first string slot.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ShippingOption2.valueOf(parcel.readString()!!) else null,
        parcel.run { readInt() != 0 }.let { if (!it) null else CargoInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(sellerName)
        destination.writeString(sellerNameAction)
        destination.writeString(cargoTitle)
        destination.writeString(cargoDescription)
        // cargoType is sent as its enum name and rebuilt with valueOf, so the writer and reader
        // must agree on the constant names; a null type writes only 0.
        if (cargoType == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            destination.writeString(cargoType.name)
        }
        if (info == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            info.writeToParcel(destination, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketSellerDataDto> = object : Parcelable.Creator<BasketSellerDataDto> {
            override fun createFromParcel(parcel: Parcel): BasketSellerDataDto {
                return BasketSellerDataDto(parcel)
            }

            override fun newArray(size: Int): Array<BasketSellerDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }
    
}
