/*
 * Carries the data for the post-payment screen. Gson fills it from JSON through the SerializedName
 * keys, and it is parceled so it can cross Android component boundaries. Each nested object
 * parcels itself through its own writeToParcel and CREATOR, so the whole response becomes one flat
 * sequence of fields in a fixed order. Adding, removing or reordering a property means changing
 * the Parcel constructor and writeToParcel the same way.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.model.UserLifecycleCampaign
import com.v2.payment.basket.model.ExtraInfo
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PostPaymentDataResponse(
    @SerializedName("userLifecycleCampaign")
    val userLifecycleCampaign: UserLifecycleCampaign,
    @SerializedName("itemInfo")
    val itemInfo: PaymentItemInfo,
    @SerializedName("successMessage")
    val successMessage: ExtraInfo,
    @SerializedName("guestRegistrationConfig")
    val guestRegistrationConfig: PostPaymentGuestRegistrationConfig,
    @SerializedName("cardRegistrationConfig")
    val cardRegistrationConfig: PostPaymentCardRegistrationConfig,
    @SerializedName("paymentSummary")
    val paymentSummary: PostPaymentSummary,
    @SerializedName("paidPrice")
    val paidPrice: BigDecimal,
    @SerializedName("basketItemCount")
    val basketItemCount: Int,
) : BaseResponse() {

    /**
     * Each nested CREATOR reads exactly the bytes its writeToParcel wrote, so these reads must
     * follow writeToParcel line for line or every later field reads the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        UserLifecycleCampaign.CREATOR.createFromParcel(parcel),
        PaymentItemInfo.CREATOR.createFromParcel(parcel),
        ExtraInfo.CREATOR.createFromParcel(parcel),
        PostPaymentGuestRegistrationConfig.CREATOR.createFromParcel(parcel),
        PostPaymentCardRegistrationConfig.CREATOR.createFromParcel(parcel),
        PostPaymentSummary.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        userLifecycleCampaign.writeToParcel(this, flags)
        itemInfo.writeToParcel(this, flags)
        successMessage.writeToParcel(this, flags)
        guestRegistrationConfig.writeToParcel(this, flags)
        cardRegistrationConfig.writeToParcel(this, flags)
        paymentSummary.writeToParcel(this, flags)
        // BigDecimal is not Parcelable, so it is written through Java serialization, which keeps
        // both the unscaled value and the scale. The constructor casts it back with
        // readSerializable.
        writeSerializable(paidPrice)
        writeInt(basketItemCount)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
         * rebuilds the object from a parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostPaymentDataResponse> {
            override fun createFromParcel(parcel: Parcel) = PostPaymentDataResponse(parcel)
            override fun newArray(size: Int): Array<PostPaymentDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
