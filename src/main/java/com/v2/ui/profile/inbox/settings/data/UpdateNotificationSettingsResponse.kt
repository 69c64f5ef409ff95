/*
 * Wraps the settings list returned after an update. It uses the same Parcel layout as the fetch
 * response: an item count, then each NotificationSettingsItem in order.
 */
package com.v2.ui.profile.inbox.settings.data

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingsResponse(
    @SerializedName("settings") val settings: List<NotificationSettingsItem>
) : ClsResponseBaseWithResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two items the parcel holds 2, then the first item's five fields, then the second's.
        // createFromParcel reads 2 and calls the item CREATOR twice, consuming the fields in that
        // order.
        dest.writeInt(settings.size)
        settings.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<UpdateNotificationSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateNotificationSettingsResponse {
            val size = parcel.readInt()
            return UpdateNotificationSettingsResponse(
                MutableList(size) {
                    NotificationSettingsItem.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<UpdateNotificationSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
