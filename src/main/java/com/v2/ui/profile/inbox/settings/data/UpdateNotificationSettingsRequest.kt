/*
 * Carries the list of setting changes to send. It parcels the list as an item count followed by
 * each UpdateNotificationSettingsRequestItem. createFromParcel reads the count, then that many
 * items in the order written.
 */
package com.v2.ui.profile.inbox.settings.data

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingsRequest(
    @SerializedName("settings") private val settings: List<UpdateNotificationSettingsRequestItem>
) : BaseResponse() {

    companion object CREATOR : Parcelable.Creator<UpdateNotificationSettingsRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateNotificationSettingsRequest {
            val size = parcel.readInt()
            return UpdateNotificationSettingsRequest(
                MutableList(size) {
                    UpdateNotificationSettingsRequestItem.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<UpdateNotificationSettingsRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(settings.size)
        settings.forEach { it.writeToParcel(dest, flags) }
    }
}
