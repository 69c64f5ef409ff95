/*
 * Parcelable price summary with a list of KeyValueType rows plus price and title strings, filled
 * from JSON by Gson. The list is written as a count followed by each row through KeyValueType's
 * own writeToParcel, and createFromParcel reads that count first to know how many rows to rebuild
 * before the two strings.
 */
package com.v2.payment.v2.data

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.KeyValueType
import com.google.gson.annotations.SerializedName

/**
 * The JSON key description, not keyValueItems, fills this list.
 */
data class SummaryPriceInfo(
    @SerializedName("description")
    val keyValueItems: List<KeyValueType>,
    @SerializedName("price")
    val price: String,
    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(keyValueItems.size)
        keyValueItems.forEach { it.writeToParcel(out, flags) }
        out.writeString(price)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryPriceInfo> {
            override fun createFromParcel(parcel: Parcel): SummaryPriceInfo {
                // For two rows the Parcel holds 2, row one, row two, price, title; a count of 0
                // yields an empty list and reading moves straight to price.
                val keySize = parcel.readInt()
                val keyList = mutableListOf<KeyValueType>()
                for (i in 0 until keySize) {
                    keyList.add(KeyValueType.CREATOR.createFromParcel(parcel))
                }
                return SummaryPriceInfo(
                    keyValueItems = keyList,
                    price = parcel.readString()!!,
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SummaryPriceInfo?> =
                arrayOfNulls(size)
        }
    }
}
