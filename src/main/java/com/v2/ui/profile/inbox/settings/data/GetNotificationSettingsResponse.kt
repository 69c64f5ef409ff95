/*
 * Wraps the settings list returned when notification settings are fetched. It parcels the list as
 * an item count followed by each item. CREATOR reads them back in that same order.
 */
package com.v2.ui.profile.inbox.settings.data

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class GetNotificationSettingsResponse(
    @SerializedName("settings") val settings: List<NotificationSettingsItem>
) : ClsResponseBaseWithResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read. An empty list
        // writes only 0 and reads back as an empty list.
        dest.writeInt(settings.size)
        settings.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<GetNotificationSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): GetNotificationSettingsResponse {
            val size = parcel.readInt()
            return GetNotificationSettingsResponse(
                MutableList(size) {
                    // Each call consumes exactly one item's fields, so the item layout must match
                    // NotificationSettingsItem.writeToParcel.
                    NotificationSettingsItem.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetNotificationSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
