/*
 * Holds one product's details for analytics events and lets the object be passed between Android
 * components as a Parcelable. Equality, hashing and the string form all cover the same seven
 * fields, so two products with matching values act as the same key in maps and sets. writeToParcel
 * and CREATOR.createFromParcel must write and read the fields in the same order. Price is stored
 * as a presence flag followed by the value.
 */
package com.v2.util.analytics.firebase.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param title Title or name of product
 * @param categoryCode A product category code to associate with the product.
 * @param variant Specific information regarding the product, such as black
 * @param brand The brand associated with the product.
 * @param quantity Number of items
 */
class FirebaseAnalyticsProduct(
    val id: String,
    val title: String,
    var categoryCode: String? = null,
    var variant: String? = "",
    var brand: String? = "",
    var price: Double? = null,
    var quantity: Int = 1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseAnalyticsProduct) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (categoryCode != other.categoryCode) return false
        if (variant != other.variant) return false
        if (brand != other.brand) return false
        if (price != other.price) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every field that equals compares, using the usual multiplier of 31. Null optional
        // fields contribute 0, so equal objects always produce the same hash.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (categoryCode?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String {
        return "FirebaseAnalyticsProduct(id=$id, title=$title, categoryCode=$categoryCode, variant=$variant, brand=$brand, price=$price, quantity=$quantity)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)

        // Parcel.writeString accepts null, so the three optional strings round-trip as null
        // without an extra flag.
        out.writeString(categoryCode)
        out.writeString(variant)
        out.writeString(brand)
        // Writes price as a 0/1 flag and writes the double only when a price is present. For
        // example, 9.5 writes 1 and then 9.5, while null writes just 0.
        price.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }

        out.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirebaseAnalyticsProduct> {
            override fun createFromParcel(parcel: Parcel): FirebaseAnalyticsProduct {
                // Reads in exactly the order written. The non-null assertions on id and title hold
                // because writeToParcel always writes those two non-null fields first.
                return FirebaseAnalyticsProduct(
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // A 0 flag means no double follows, so the next read is quantity. Any
                        // other flag consumes the double first.
                        if (it == 0) null
                        else parcel.readDouble()
                    },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FirebaseAnalyticsProduct?> {
                return arrayOfNulls(size)
            }

        }
    }

}
