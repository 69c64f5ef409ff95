/*
 * Holds a product's review summary, filled from JSON by the Gson field names and made Parcelable
 * so it can be passed in bundles. writeToParcel and createFromParcel read and write the fields in
 * the same fixed order, so a change to one must be made to the other. Nullable ints and reviewRate
 * are preceded by a 0/1 presence flag. The two nullable strings rely on writeString and readString
 * carrying null. Each list writes its size first and then its elements.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ProductBadge
import com.v2.model.PriceDetail
import com.v2.model.ReviewRate
import com.google.gson.annotations.SerializedName

data class GetReviewSummaryResponse(
    @SerializedName(value = "catalogId")
    val catalogId: Int?,

    @SerializedName(value = "productReviewId")
    val productReviewId: Int?,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "reviewRate")
    val reviewRate: ReviewRate?,

    @SerializedName(value = "imageUrl")
    val imageUrl: String?,

    @SerializedName(value = "categoryCode")
    val categoryCode: String?,

    @SerializedName(value = "productId")
    val productId: Int,

    @SerializedName(value = "amount")
    val amount: Int,

    @SerializedName(value = "priceDetails")
    val priceDetails: List<PriceDetail>,

    @SerializedName(value = "productBadges")
    val productBadges: List<ProductBadge>
): ClsResponseBaseWithResult() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 (absent) or 1 (present)
        if (catalogId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The else branch smart-casts catalogId to a non-null Int.
            out.writeInt(catalogId)
        }
        if (productReviewId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productReviewId)
        }
        out.writeString(title)
        if (reviewRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // ReviewRate is written inline without class information, so the reader must call
            // ReviewRate.CREATOR directly at this position.
            reviewRate.writeToParcel(out, flags)
        }
        out.writeString(imageUrl)
        out.writeString(categoryCode)
        out.writeInt(productId)
        out.writeInt(amount)
        // For example, two price details write the int 2 and then two inline entries, and the
        // reader's List(size) runs createFromParcel exactly twice.
        out.writeInt(priceDetails.size)
        priceDetails.forEach { it.writeToParcel(out, flags) }
        out.writeInt(productBadges.size)
        // writeParcelable also records the class name, which is why the reader uses readParcelable
        // with a class loader here rather than a CREATOR.
        productBadges.forEach { out.writeParcelable(it, flags) }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetReviewSummaryResponse> {
        /**
         * The arguments are read in constructor order, which is the same order writeToParcel uses,
         * and each presence flag is read before its value.
         */
        override fun createFromParcel(parcel: Parcel): GetReviewSummaryResponse {
            return GetReviewSummaryResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) ReviewRate.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                buildList { List(parcel.readInt()) { add(PriceDetail.CREATOR.createFromParcel(parcel)) } },
                buildList<ProductBadge?> { List(parcel.readInt()) { add(parcel.readParcelable<ProductBadge>(GetReviewSummaryResponse::class.java.classLoader)) } } as List<ProductBadge>
            )
        }

        override fun newArray(size: Int): Array<GetReviewSummaryResponse?> {
            // Every slot starts null.
            return arrayOfNulls(size)
        }
    }
}
