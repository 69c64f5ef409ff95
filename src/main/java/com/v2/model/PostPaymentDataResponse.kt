/*
 * Bundles a payment's lifecycle campaign, item info, order info and success message as a
 * Parcelable that extends BaseResponse. writeToParcel and the Parcel constructor must stay in
 * step. Three fields use an int presence flag followed by that type's own writeToParcel and
 * CREATOR. itemInfo goes through writeParcelable and readParcelable instead, and these record its
 * class themselves.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse
import com.obvevex.connection.responseclasses.ClsGetPaymentOrderInfoResponse
import com.v2.payment.basket.model.ExtraInfo

data class PostPaymentDataResponse(
    val userLifecycleCampaign: UserLifecycleCampaign?,
    val itemInfo: ClsGetPaymentItemsResponse?,
    val orderInfo: ClsGetPaymentOrderInfoResponse?,
    val successMessage: ExtraInfo?,
) : BaseResponse(), Parcelable {
    /**
     * Reads the fields in write order; readParcelable uses this class's class loader to resolve
     * the stored itemInfo class.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UserLifecycleCampaign.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PostPaymentDataResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else ClsGetPaymentOrderInfoResponse.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userLifecycleCampaign == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            userLifecycleCampaign.writeToParcel(parcel, flags)
        }
        // Unlike the other fields, this writes a class name before the data, so a null itemInfo
        // needs no separate flag.
        parcel.writeParcelable(itemInfo, flags)
        if (orderInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            orderInfo.writeToParcel(parcel, flags)
        }
        if (successMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            successMessage.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostPaymentDataResponse> {
        override fun createFromParcel(parcel: Parcel): PostPaymentDataResponse {
            return PostPaymentDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<PostPaymentDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
