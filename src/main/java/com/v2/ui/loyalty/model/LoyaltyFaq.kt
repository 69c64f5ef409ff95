/*
 * Holds a titled FAQ list that Gson reads from JSON and that can travel in a Parcel. writeToParcel
 * and CREATOR must use the same field order: title, then entry count, then each entry.
 */
package com.v2.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class LoyaltyFaq(
    @SerializedName("title") val title: String,
    @SerializedName("faqs") val faqs: List<Faq>
) : Parcelable {

    /**
     * The count is written before the entries so the reader knows how many to read. For two FAQs
     * the parcel holds title, 2, first entry, second entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeInt(faqs.size)
        for (faq in faqs) {
            faq.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyFaq> {
        override fun createFromParcel(parcel: Parcel): LoyaltyFaq {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val faqs = ArrayList<Faq>(size)
            for (i in 0 until size) {
                faqs.add(parcelableCreator<Faq>().createFromParcel(parcel))
            }
            return LoyaltyFaq(title, faqs)
        }

        override fun newArray(size: Int): Array<LoyaltyFaq?> {
            return arrayOfNulls(size)
        }
    }
}
