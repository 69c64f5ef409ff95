/*
 * Holds two flags from the server for guest registration after payment. Gson fills them through
 * the SerializedName keys, and they are parceled as two Ints, one for each Boolean.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPaymentGuestRegistrationConfig(
    @SerializedName("featureVisible")
    val featureVisible: Boolean,
    @SerializedName("showDialogOnScreenOpening")
    val showDialogOnScreenOpening: Boolean,
) : Parcelable {

    /**
     * Reads the flags in the order writeToParcel writes them and treats any nonzero Int as true.
     * With 0 then 1, featureVisible is false and showDialogOnScreenOpening is true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (featureVisible) 1 else 0)
        writeInt(if (showDialogOnScreenOpening) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostPaymentGuestRegistrationConfig> {
            override fun createFromParcel(parcel: Parcel) =
                PostPaymentGuestRegistrationConfig(parcel)

            override fun newArray(size: Int): Array<PostPaymentGuestRegistrationConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
