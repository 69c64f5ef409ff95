/*
 * Holds one notification setting decoded from JSON, plus a mutable flag kept beside it, and
 * flattens the setting to a Parcel. writeToParcel and createFromParcel must agree on order: three
 * strings, then two ints standing for the booleans.
 */
package com.v2.ui.profile.inbox.settings.data

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationSettingsItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("enabled") val enabled: Boolean,

    ////// behaviour

    var switchedProgrammatically: Boolean
) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<NotificationSettingsItem> {
        override fun createFromParcel(parcel: Parcel): NotificationSettingsItem {
            return NotificationSettingsItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationSettingsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (switchedProgrammatically) 1 else 0)
    }
}
