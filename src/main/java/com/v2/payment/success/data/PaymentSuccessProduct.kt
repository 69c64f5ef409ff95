package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import v8.c_2

data class PaymentSuccessProduct(
    @c_2("productId")
    val productId: Int,
    @c_2("variantId")
    val variantId: Long?,
    @c_2("orderItemId")
    val orderItemId: Long,
    @c_2("orderCode")
    val orderCode: Int,
    @c_2("thumbImageLink")
    val thumbImageLink: String?,
    @c_2("price")
    val price: BigDecimal,
    @c_2("title")
    val title: String,
    @c_2("amount")
    val amount: Int,
    @c_2("featureType")
    val featureType: String,
    @c_2("deliveryInfoDescription")
    val deliveryInfo: String?,
    @c_2("deliveryPrice")
    val deliveryPrice: String?,
    @c_2("categoryCode")
    val categoryCode: String,
    @c_2("variantSpecNames")
    val variantSpecNames: List<String>?,
    @c_2("categoryName")
    val categoryName: String?,
    @c_2("saleCode")
    val saleCode: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSuccessProduct> = object :
            Parcelable.Creator<PaymentSuccessProduct> {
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

    /**
     * The write order here must match createFromParcel field for field, including the presence int
     * written ahead of variantId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(productId)
        if (variantId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(variantId)
        }
        writeLong(orderItemId)
        writeInt(orderCode)
        writeString(thumbImageLink)
        writeSerializable(price)
        writeString(title)
        writeInt(amount)
        writeString(featureType)
        writeString(deliveryInfo)
        writeString(deliveryPrice)
        writeString(categoryCode)
        writeStringList(variantSpecNames)
        writeString(categoryName)
        writeString(saleCode)
        Unit
    }
}
