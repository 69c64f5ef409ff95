/*
 * Holds two flags from the server for card registration after payment. Gson fills them through the
 * SerializedName keys, and they are passed between Android components as a Parcelable that writes
 * each Boolean as an Int.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPaymentCardRegistrationConfig(
    @SerializedName("featureVisible")
    val featureVisible: Boolean,
    @SerializedName("showDialogOnScreenOpening")
    val showDialogOnScreenOpening: Boolean,
) : Parcelable {

    /**
     * Reads the two Ints in the order writeToParcel writes them, and any nonzero value counts as
     * true. A parcel holding 1 then 0 gives featureVisible true and showDialogOnScreenOpening
     * false.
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
        val CREATOR = object : Parcelable.Creator<PostPaymentCardRegistrationConfig> {
            override fun createFromParcel(parcel: Parcel) =
                PostPaymentCardRegistrationConfig(parcel)

            override fun newArray(size: Int): Array<PostPaymentCardRegistrationConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
