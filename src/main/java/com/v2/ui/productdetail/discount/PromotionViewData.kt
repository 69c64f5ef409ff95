/*
 * Carries a promotion's title, optional info text and gift list to the promotion view, and can be
 * written to and read back from a Parcel. fromResponse builds it from a response and returns null
 * when the title is missing or there are no promotions. PromotionViewDataCreator wraps that call
 * so it can be injected. The parcel holds the title, the info, the item count and then each item,
 * and createFromParcel must read them in that same order.
 */
package com.v2.ui.productdetail.discount

import android.os.Parcel
import android.os.Parcelable
import com.v2.model.MultiplePricePromotionWithTitle
import com.v2.model.PromotionsGiftInfo

data class PromotionViewData(
    val title: String,
    val info:String?,
    val items: List<PromotionsGiftInfo>
) : Parcelable {
    companion object {
        fun fromResponse(responseData: MultiplePricePromotionWithTitle): PromotionViewData? {
            // Passing this null result to PromotionView.setPromotionData hides that view.
            if (responseData.title == null || responseData.promotions.isNullOrEmpty()) return null
            return PromotionViewData(
                responseData.title,
                responseData.info,
                responseData.promotions
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PromotionViewData> = object : Parcelable.Creator<PromotionViewData> {
            override fun createFromParcel(parcel: Parcel): PromotionViewData {
                // writeToParcel always writes a non-null title, so this assertion holds for
                // parcels it produced.
                val title = parcel.readString()!!
                val info = parcel.readString()
                val size = parcel.readInt()
                val items = mutableListOf<PromotionsGiftInfo>()
                for (i in 0 until size) {
                    items.add(PromotionsGiftInfo.CREATOR.createFromParcel(parcel))
                }
                return PromotionViewData(title,info, items)
            }

            override fun newArray(size: Int): Array<PromotionViewData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // At most the first three items; the rest are shown on "show more".
    val limitedItems: List<PromotionsGiftInfo>
        get() = items.take(3)

    /**
     * With four items this returns true, and limitedItems holds three of them. With exactly three
     * items it returns false, so no "show more" link appears.
     */
    fun hasMoreItems(): Boolean = items.size > 3

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(info)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    /** Builds the view data of an order's promotion for the payment summary. */
    class PromotionViewDataCreator @javax.inject.Inject constructor() {
        fun create(responseData: MultiplePricePromotionWithTitle): PromotionViewData? = fromResponse(responseData)
    }
}
