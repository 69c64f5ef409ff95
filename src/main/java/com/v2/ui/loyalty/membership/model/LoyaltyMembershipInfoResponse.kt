/*
 * Holds the loyalty membership info returned by the server and makes it Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. The
 * two required objects come first, then each nullable object behind a presence flag, then the
 * price as a serializable. equals and hashCode are written out over the same six fields, so
 * objects that are equal also hash alike.
 */
package com.v2.ui.loyalty.membership.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.ui.loyalty.model.LoyaltyBillingInfo
import com.v2.ui.loyalty.model.LoyaltyFaq
import com.v2.ui.loyalty.model.LoyaltyHeader
import com.v2.ui.loyalty.model.LoyaltyInfo
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LoyaltyMembershipInfoResponse(
    @SerializedName("specialSalesInfo") val specialSalesInfo: LoyaltyHeader,
    @SerializedName("specialSalesAction") val specialSalesAction: LoyaltyInfo,
    @SerializedName("loyaltyInfos") val loyaltyInfos: List<LoyaltyInfo>?,
    @SerializedName("loyaltyFaq") val loyaltyFaq: LoyaltyFaq?,
    @SerializedName("billingInfo") val billingInfo: LoyaltyBillingInfo?,
    @SerializedName("price") val price: BigDecimal?
) : BaseResponse() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyaltyMembershipInfoResponse> {
            override fun createFromParcel(parcel: Parcel) = LoyaltyMembershipInfoResponse(
                LoyaltyHeader.CREATOR.createFromParcel(parcel),
                LoyaltyInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<LoyaltyInfo>(size)
                    for (i in 0 until size) {
                        list.add(LoyaltyInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                if (parcel.readInt() != 0) LoyaltyFaq.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<LoyaltyBillingInfo>().createFromParcel(parcel) else null,
                parcel.readSerializable() as BigDecimal?
            )

            override fun newArray(size: Int) = arrayOfNulls<LoyaltyMembershipInfoResponse?>(size)
        }
    }

    // Nullable values are preceded by a flag: 1 when present, 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Required fields go first and without a flag, matching the first two reads in
        // createFromParcel.
        specialSalesInfo.writeToParcel(dest, flags)
        specialSalesAction.writeToParcel(dest, flags)
        if (loyaltyInfos != null) {
            dest.writeInt(1)
            dest.writeInt(loyaltyInfos.size)
            loyaltyInfos.forEach { it.writeToParcel(dest, flags) }
        } else dest.writeInt(0)
        if (loyaltyFaq != null) {
            dest.writeInt(1)
            loyaltyFaq.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        if (billingInfo != null) {
            dest.writeInt(1)
            billingInfo.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        dest.writeSerializable(price)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyMembershipInfoResponse) return false

        if (specialSalesInfo != other.specialSalesInfo) return false
        if (specialSalesAction != other.specialSalesAction) return false
        // List equality compares elements in order.
        if (loyaltyInfos != other.loyaltyInfos) return false
        if (loyaltyFaq != other.loyaltyFaq) return false
        if (billingInfo != other.billingInfo) return false
        // BigDecimal equality includes scale, so 1.0 and 1.00 count as different.
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = specialSalesInfo.hashCode()
        result = 31 * result + specialSalesAction.hashCode()
        // Kotlin's hashCode on a nullable value returns 0 for null, so absent fields hash without
        // throwing.
        result = 31 * result + loyaltyInfos.hashCode()
        result = 31 * result + loyaltyFaq.hashCode()
        result = 31 * result + billingInfo.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }
}
