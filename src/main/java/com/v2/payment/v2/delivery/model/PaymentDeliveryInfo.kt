/*
 * Carries delivery option groups plus one summary, read from JSON by Gson and passed between
 * Android components as a Parcelable. Writing and reading must follow the same order: the group
 * count, each group, then the summary.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentDeliveryInfo(
    @SerializedName("optionGroups")
    val optionGroups: List<ShippingOptionGroup>,

    @SerializedName("summary")
    val summary: ShippingOptionSummary
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count goes first so the reader knows how many groups to rebuild; an empty list
            // writes just 0.
            writeInt(optionGroups.size)
            optionGroups.forEach {
                it.writeToParcel(out, flags)
            }

            summary.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentDeliveryInfo {
            val paymentDeliveryInfo = PaymentDeliveryInfo(
                optionGroups = arrayListOf<ShippingOptionGroup>().apply {
                    // Consumes the count written by writeToParcel, then reads that many groups in
                    // sequence.
                    repeat(parcel.readInt()) {
                        add(ShippingOptionGroup.createFromParcel(parcel))
                    }
                },
                summary = ShippingOptionSummary.createFromParcel(parcel)
            )

            return paymentDeliveryInfo
        }

        override fun newArray(size: Int): Array<PaymentDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
