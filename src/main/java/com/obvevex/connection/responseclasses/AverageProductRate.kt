/*
 * Describes a product-rating group: a title plus its list of rate types. Two helpers turn a list
 * of selected keys into the matching types' value texts, either as a list or joined into one
 * string. Parceling writes the title, then the list size, then each type, and reading follows that
 * order.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AverageProductRate(
    @SerializedName("title") val title: String,
    @SerializedName("types") val types: List<AverageProductRateType>
) : Parcelable {

    fun getSelectedRatesTextAsList(selectedRates: List<Int>?): List<String>? {
        // Null and empty selections both return null, not an empty result. Results follow the
        // order of types, not of selectedRates: with types keyed 1, 2, 3 and a selection of [3,
        // 1], you get the values for 1 and then 3.
        return if (selectedRates.isNullOrEmpty()) {
            null
        } else {
            types
                .filter { selectedRates.contains(it.`key`) }
                .map { it.value }
        }
    }

    fun getSelectedRatesTextAsString(selectedRates: List<Int>?): String? {
        return if (selectedRates.isNullOrEmpty()) {
            null
        } else {
            // joinToString uses its default ", " separator, so values "Fast" and "Good" become
            // "Fast, Good".
            types
                .filter { selectedRates.contains(it.`key`) }
                .joinToString { it.value }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(types.size)
        types.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AverageProductRate> {
            override fun createFromParcel(parcel: Parcel): AverageProductRate {
                return AverageProductRate(
                    parcel.readString()!!,
                    arrayListOf<AverageProductRateType>().apply {
                        // The count written before the items tells how many AverageProductRateType
                        // entries to read from the same parcel.
                        val length = parcel.readInt()
                        (0 until length).forEach {
                            add(AverageProductRateType.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AverageProductRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
