/*
 * Groups the address, card and price summaries shown after payment; of these, only the card part
 * can be null. Gson fills it through the SerializedName keys. Each part is parceled by its own
 * writeToParcel and read back by its own CREATOR, in the order address, card, price. The card is
 * preceded by an Int marker that tells the reader whether card bytes follow.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import com.v2.payment.v2.data.SummaryAddressInfo
import com.v2.payment.v2.data.SummaryCardInfo
import com.v2.payment.v2.data.SummaryPriceInfo
import com.google.gson.annotations.SerializedName

data class PostPaymentSummary(
    @SerializedName("summaryAddressInfo")
    val summaryAddressInfo: SummaryAddressInfo,
    @SerializedName("summaryCardInfo")
    val summaryCardInfo: SummaryCardInfo?,
    @SerializedName("summaryPriceInfo")
    val summaryPriceInfo: SummaryPriceInfo,
) : Parcelable {

    /**
     * A marker of 0 means writeToParcel found no card, so no card bytes are read and the next
     * bytes belong to SummaryPriceInfo. Any other value reads a card.
     */
    constructor(parcel: Parcel) : this(
        SummaryAddressInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SummaryCardInfo.CREATOR.createFromParcel(parcel),
        SummaryPriceInfo.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        summaryAddressInfo.writeToParcel(this, flags)
        // Writes the marker 1 followed by the card, or writes only 0 when the card is null.
        summaryCardInfo?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: kotlin.run { writeInt(0) }

        summaryPriceInfo.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostPaymentSummary> {
            override fun createFromParcel(parcel: Parcel) = PostPaymentSummary(parcel)
            override fun newArray(size: Int): Array<PostPaymentSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
