/*
 * Describes one product item: product and variant ids, whether it can be deleted, image, title,
 * shipping option, cargo text, price breakdown and a variant flag, mapped by Gson from the keys
 * shown. The parcel order mirrors the constructor: id, flagged variantId, delete flag, two
 * required strings, flagged enum name, cargo string, counted PriceDetail list, then the variant
 * flag. Reading and writing must stay in step field by field.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.v2.model.PriceDetail

data class CymeDexItemDto(

    @SerializedName("productId")
    val id: Int,

    @SerializedName("variantId")
    val variantId: Long?,

    @SerializedName("deleteAvailable")
    val deleteAvailable: Boolean,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("cargoType")
    val cargoType: ShippingOption2?,

    @SerializedName("cargoInfo")
    val cargoInfo: String?,


    @SerializedName("priceDetails")
    val priceDetails: List<PriceDetail>,

    @SerializedName("hasVariant")
    val hasVariant: Boolean

) : Parcelable {

    /**
     * Each nullable field is preceded by a presence int, so variantId = 42 reads as 1 then 42L,
     * and null reads as just 0. Booleans come back true for any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) ShippingOption2.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        ArrayList<PriceDetail>().apply { repeat(parcel.readInt()) { add(PriceDetail.CREATOR.createFromParcel(parcel)) } },
        parcel.run { readInt() != 0 }
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(id)
        if (variantId == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            destination.writeLong(variantId)
        }
        destination.writeInt(if (deleteAvailable) 1 else 0)
        destination.writeString(imageUrl)
        destination.writeString(title)
        // cargoType travels by enum name and is restored with valueOf, so the constant names must
        // match on both ends.
        if (cargoType == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            destination.writeString(cargoType.name)
        }
        destination.writeString(cargoInfo)
        // The count goes first so the reader knows how many PriceDetail records to parse; three
        // details write 3 followed by three inline records.
        destination.writeInt(priceDetails.size)
        priceDetails.forEach { it.writeToParcel(destination, flags) }
        destination.writeInt(if (hasVariant) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CymeDexItemDto> = object : Parcelable.Creator<CymeDexItemDto> {
            override fun createFromParcel(parcel: Parcel): CymeDexItemDto {
                return CymeDexItemDto(parcel)
            }

            override fun newArray(size: Int): Array<CymeDexItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
