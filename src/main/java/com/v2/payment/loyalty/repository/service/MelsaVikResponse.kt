/*
 * Carries the 3-D Secure redirect URL and its post values for a loyalty payment, and makes them
 * Parcelable through the creator below.
 */
package com.v2.payment.loyalty.repository.service

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class MelsaVikResponse(
    @SerializedName("threeDUrl") val threeDUrl: String,
    @SerializedName("threeDPostValues") val threeDPostValues: String
) : BaseResponse() {
    /**
     * Write order is part of the format: createFromParcel reads the URL first and the post values
     * second, so both sides must keep this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(threeDUrl)
        out.writeString(threeDPostValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelsaVikResponse> = MelsaVikResponseCreator()

        class MelsaVikResponseCreator :
            Parcelable.Creator<MelsaVikResponse> {

            // Each readString must return non-null here, or the !! throws.
            override fun createFromParcel(parcel: Parcel): MelsaVikResponse {
                return MelsaVikResponse(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MelsaVikResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
