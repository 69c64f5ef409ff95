/*
 * Describes one purchased product line. Each field is tied to a JSON key through Gson's
 * SerializedName and is written to the parcel in the declared order. writeToParcel and
 * createFromParcel must stay in step, because the parcel has no field names and one missed or
 * extra read shifts every value after it.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class PaymentSuccessProduct(
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("variantId")
    val variantId: Long?,
    @SerializedName("orderItemId")
    val orderItemId: Long,
    @SerializedName("orderCode")
    val orderCode: Int,
    @SerializedName("thumbImageLink")
    val thumbImageLink: String?,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("featureType")
    val featureType: String,
    @SerializedName("deliveryInfoDescription")
    val deliveryInfo: String?,
    @SerializedName("deliveryPrice")
    val deliveryPrice: String?,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("variantSpecNames")
    val variantSpecNames: List<String>?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("saleCode")
    val saleCode: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSuccessProduct> = object :
            Parcelable.Creator<PaymentSuccessProduct> {
            // title, featureType and categoryCode are non-null properties, so the !! on their
            // reads fails only if the write and read orders drift apart.
            override fun createFromParcel(source: Parcel): PaymentSuccessProduct =
                PaymentSuccessProduct(
                    productId = source.readInt(),
                    variantId = if (source.readInt() == 0) null else source.readLong(),
                    orderItemId = source.readLong(),
                    orderCode = source.readInt(),
                    thumbImageLink = source.readString(),
                    price = source.readSerializable() as BigDecimal,
                    title = source.readString()!!,
                    amount = source.readInt(),
                    featureType = source.readString()!!,
                    deliveryInfo = source.readString(),
                    deliveryPrice = source.readString(),
                    categoryCode = source.readString()!!,
                    variantSpecNames = source.createStringArrayList(),
                    categoryName = source.readString(),
                    saleCode = source.readString()
                )

            override fun newArray(size: Int): Array<PaymentSuccessProduct?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(productId)
        // variantId is a nullable Long, so a presence int comes first: 42 writes 1 then 42, and
        // null writes only 0.
        if (variantId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(variantId)
        }
        writeLong(orderItemId)
        writeInt(orderCode)
        writeString(thumbImageLink)
        // The BigDecimal goes through Java serialization, and createFromParcel casts the
        // Serializable it reads back to BigDecimal.
        writeSerializable(price)
        writeString(title)
        writeInt(amount)
        writeString(featureType)
        writeString(deliveryInfo)
        writeString(deliveryPrice)
        writeString(categoryCode)
        // A null variantSpecNames is written as a length of -1, which createStringArrayList turns
        // back into null, so no separate marker is needed.
        writeStringList(variantSpecNames)
        writeString(categoryName)
        writeString(saleCode)
        Unit
    }
}
