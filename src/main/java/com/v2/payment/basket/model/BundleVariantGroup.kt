/*
 * Describes a named group of variants with an optional default selection, parsed by Gson and
 * passed as a Parcelable. Each BundleVariant is nested inline through that class's own
 * writeToParcel and CREATOR, so the field order in both classes must stay matched.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BundleVariantGroup (
    @SerializedName("id")
    val id:Int,
    @SerializedName("name")
    val name:String,
    @SerializedName("defaultSelectedSpecId")
    val defaultSelectedSpecId:Int?,
    @SerializedName ("variants")
    val variants:List<BundleVariant>
): Parcelable {
    /**
     * Reads fields in write order: the nullable default id is a flag followed by an optional
     * value, and the list is a count followed by that many variants.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { count ->
            val list = mutableListOf<BundleVariant>()
            repeat(count) {
                list.add(BundleVariant.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ){}
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A flag comes before the optional id. Null writes only 0, while 5 writes 1 and then 5, so
        // the reader knows whether to read a second int.
        parcel.writeInt(if(defaultSelectedSpecId == null) 0 else 1)
        defaultSelectedSpecId?.let { parcel.writeInt(it) }
        parcel.writeInt(variants.size)
        variants.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleVariantGroup> {
        override fun createFromParcel(parcel: Parcel): BundleVariantGroup {
            return BundleVariantGroup(parcel)
        }

        override fun newArray(size: Int): Array<BundleVariantGroup?> {
            return arrayOfNulls(size)
        }
    }
}
