/*
 * Carries a combined-shipping entry that Gson fills from JSON and Android can pass through a
 * Parcel, tagged with the "COMBINED-SHIPPING" string given to BaseKeyValueInfoType. The nested
 * Info holds product names, a title, a header and header bold values. The outer writeToParcel
 * first hands the parcel to Info.writeToParcel and then writes its own title. CREATOR reads in the
 * same order, so the two sides must stay in step.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CombinedShippingKeyValueInfoType(@SerializedName("combinedShipping") val combinedShipping: Info,
                                            @SerializedName("title") val title: String?) : BaseKeyValueInfoType("COMBINED-SHIPPING") {

    data class Info(
            @SerializedName("productNames") val productNames: Array<String>?,
            @SerializedName("title") val title: String?,
            @SerializedName("header") val header: String?,
            @SerializedName("headerBoldValues") val headerBoldValues: Array<String>?
    ) : Parcelable {

        /**
         * Data classes compare array properties by reference, so equals compares productNames and
         * headerBoldValues by content instead; two null arrays count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Info

            if (!productNames.contentEquals(other.productNames)) return false
            if (title != other.title) return false
            if (header != other.header) return false
            if (!headerBoldValues.contentEquals(other.headerBoldValues)) return false

            return true
        }

        /**
         * Mirrors equals by using contentHashCode, so Infos with equal array contents hash alike;
         * null fields add 0, and each step multiplies the running value by 31.
         */
        override fun hashCode(): Int {
            var result = productNames?.contentHashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (header?.hashCode() ?: 0)
            result = 31 * result + (headerBoldValues?.contentHashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here (productNames, title, header, headerBoldValues) must match
         * createFromParcel, and createStringArray returns a null array when a null one was
         * written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringArray(productNames)
            parcel.writeString(title)
            parcel.writeString(header)
            parcel.writeStringArray(headerBoldValues)
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(
                        parcel.createStringArray(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArray())
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        combinedShipping.writeToParcel(parcel, flags)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<CombinedShippingKeyValueInfoType> {
        override fun createFromParcel(parcel: Parcel): CombinedShippingKeyValueInfoType {
            // Info.createFromParcel uses up the first four values, which leaves the parcel
            // positioned at title.
            return CombinedShippingKeyValueInfoType(Info.createFromParcel(parcel), parcel.readString())
        }

        override fun newArray(size: Int): Array<CombinedShippingKeyValueInfoType?> {
            return arrayOfNulls(size)
        }
    }
}
