/*
 * Holds the agreement text returned for a loyalty agreement and makes it Parcelable. The single
 * string written in writeToParcel is read back by the creator as the only constructor argument, so
 * both sides must change together.
 */
package com.v2.payment.loyalty.repository.agreement

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class LoyaltyAgreementContentResponse(
    @SerializedName("agreement") val agreement: String
) : BaseResponse() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(agreement)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyAgreementContentResponse> =
            LoyaltyAgreementContentResponseCreator()

        class LoyaltyAgreementContentResponseCreator :
            Parcelable.Creator<LoyaltyAgreementContentResponse> {

            // If the parcel holds a null string, the !! throws instead of building an instance.
            override fun createFromParcel(parcel: Parcel): LoyaltyAgreementContentResponse {
                return LoyaltyAgreementContentResponse(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LoyaltyAgreementContentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
