/*
 * Holds a banner's analytics data as Gson maps it from each SerializedName key, and carries it
 * between Android components through hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so a field added to one must go in the
 * same place in the other.
 */
package com.obvevex.connection.responseclasses.home.dto.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerAnalyticDataDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("creativeName")
    val creative: String?,
    @SerializedName("screenName")
    val screenName: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(position)
        parcel.writeString(creative)
        parcel.writeString(screenName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerAnalyticDataDto> {
        override fun createFromParcel(parcel: Parcel): BannerAnalyticDataDto {
            // Reads the fields in write order; the !! on id and name throws if either was written
            // as null.
            return BannerAnalyticDataDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerAnalyticDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
