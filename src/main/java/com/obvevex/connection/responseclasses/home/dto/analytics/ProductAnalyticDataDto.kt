/*
 * Holds a product's analytics data as Gson maps it from each SerializedName key, and carries it
 * between Android components through hand-written Parcelable code. Only id, name and position are
 * non-null, and the six string fields after them may be null.
 */
package com.obvevex.connection.responseclasses.home.dto.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAnalyticDataDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("screenName")
    val screenName: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("variant")
    val variant: String?,
    @SerializedName("impressionName")
    val impressionName: String?,
    @SerializedName("productActionList")
    val productActionList: String?
) : Parcelable {
    /**
     * Fields go out in constructor order: two strings, the Int position, then six nullable
     * strings. createFromParcel depends on exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(position)
        parcel.writeString(screenName)
        parcel.writeString(category)
        parcel.writeString(brand)
        parcel.writeString(variant)
        parcel.writeString(impressionName)
        parcel.writeString(productActionList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAnalyticDataDto> {
        override fun createFromParcel(parcel: Parcel): ProductAnalyticDataDto {
            // Each read must match writeToParcel's order, since a Parcel stores no field names;
            // the !! on id and name throws if either arrives as null.
            return ProductAnalyticDataDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductAnalyticDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
