/*
 * Pairs a setting id with its new enabled state for an update request. It parcels these as one
 * string followed by one int. For example, enabled true is written as 1, and createFromParcel
 * reads 1 != 0 back as true.
 */
package com.v2.ui.profile.inbox.settings.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingsRequestItem(
    @SerializedName("id") private val id: String,
    @SerializedName("enabled") private val enabled: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdateNotificationSettingsRequestItem> {
        override fun createFromParcel(parcel: Parcel): UpdateNotificationSettingsRequestItem {
            return UpdateNotificationSettingsRequestItem(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpdateNotificationSettingsRequestItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (enabled) 1 else 0)
    }
}
