/*
 * Carries a payment's analytics products, total price and selected coupon id across an Android
 * Parcel. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them. Each product list is a count followed by its items, and the two strings come last.
 */
package com.v2.payment.v2.analytics

import android.os.Parcel
import android.os.Parcelable
import com.elrino.reporter.GoogleAnalyticsProduct
import com.v2.util.analytics.firebase.data.FirebaseAnalyticsProduct

data class PaymentAnalyticsData(
    val googleAnalyticsProducts: List<GoogleAnalyticsProduct>,
    val firebaseAnalyticsProducts: List<FirebaseAnalyticsProduct>,
    val totalPrice: String,
    val selectedCouponId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<GoogleAnalyticsProduct>().apply {
            // Reads the count that was written first, then reads that many items. Google products
            // are stored as Serializable, so each one is cast back from the untyped result.
            repeat(parcel.readInt()) {
                add(parcel.readSerializable() as GoogleAnalyticsProduct)
            }
        },
        mutableListOf<FirebaseAnalyticsProduct>().apply {
            repeat(parcel.readInt()) {
                // Firebase products are written inline with no class marker, so each one is
                // rebuilt through its own CREATOR at the matching position.
                add(FirebaseAnalyticsProduct.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(googleAnalyticsProducts.size)
        for (product in googleAnalyticsProducts) {
            parcel.writeSerializable(product)
        }
        parcel.writeInt(firebaseAnalyticsProducts.size)
        for (product in firebaseAnalyticsProducts) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalPrice)
        parcel.writeString(selectedCouponId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAnalyticsData> {
        override fun createFromParcel(parcel: Parcel): PaymentAnalyticsData {
            return PaymentAnalyticsData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentAnalyticsData?> {
            return arrayOfNulls(size)
        }
    }
}
