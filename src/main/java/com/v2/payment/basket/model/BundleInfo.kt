/*
 * Holds a titled list of KeyValueType entries for a bundle, filled by Gson from "title" and
 * "items". writeToParcel stores the title, the item count, then each item inline. The private
 * constructor reads the count and calls KeyValueType.CREATOR that many times, so an empty list
 * writes just 0 and reads back as an empty ArrayList.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.KeyValueType

data class BundleInfo(
    @SerializedName("title")
    val title: String,

    @SerializedName("items")
    val items: List<KeyValueType>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ArrayList<KeyValueType>().apply { repeat(parcel.readInt()) { add(KeyValueType.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BundleInfo> = object : Parcelable.Creator<BundleInfo> {
            override fun createFromParcel(parcel: Parcel): BundleInfo {
                return BundleInfo(parcel)
            }

            override fun newArray(size: Int): Array<BundleInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

}
