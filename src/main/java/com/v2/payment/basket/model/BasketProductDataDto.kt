/*
 * Carries one basket line's product, pricing, stock, shipping, city and gift data behind plain
 * getters and serialises it field by field into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step, since the Parcel holds only values. Nullable
 * primitives and nested objects get an int flag before the value (0 absent, 1 present). Lists get
 * a count before their items. Nullable strings need no flag because Parcel writes and returns null
 * strings itself.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.ClsCity
import com.v2.model.PriceDetail

data class BasketProductDataDto(
    @SerializedName("productId")
    private val productId: Int,
    @SerializedName("basketId")
    private val basketId: Int,
    @SerializedName("variantId")
    private val variantId: Long?,
    @SerializedName("salePrice")
    private val salePrice: Double,
    @SerializedName("marketPrice")
    private val marketPrice: Double?,
    @SerializedName("title")
    private val title: String,
    @SerializedName("image")
    private val image: String,
    @SerializedName("priceDetails")
    private val priceDetails: List<PriceDetail>,
    @SerializedName("closed")
    private val closed: Boolean,
    @SerializedName("amount")
    private val amount: Int,
    @SerializedName("remainingAmount")
    private val remainingAmount: Int,
    @SerializedName("remainingAmountInfo")
    private val remainingAmountInfo: String?,
    @SerializedName("variant")
    private val variant: String?,
    @SerializedName("cargoText")
    private val cargoText: String?,
    @SerializedName("discountTimeInfo")
    private val discountTimeInfo: DiscountTimeInfo?,
    @SerializedName("city")
    private val city: ClsCity,
    @SerializedName("shippingArea")
    private val shippingArea: String,
    @SerializedName("shippingText")
    private val shippingText: String?,
    @SerializedName("giftIds")
    private val giftIds: List<Int>?
) : Parcelable {

    fun getProductId() = productId

    fun getBasketId() = basketId

    fun getVariantId() = variantId

    fun getSalePrice() = salePrice

    fun getMarketPrice() = marketPrice

    fun getTitle() = title

    fun getImage() = image

    fun getPriceDetails() = priceDetails

    fun isClosed() = closed

    fun getAmount() = amount

    fun getRemainingAmount() = remainingAmount

    fun getRemainingAmountInfo() = remainingAmountInfo

    fun getVariant() = variant

    fun getCargoText() = cargoText

    fun getDiscountTimeInfo() = discountTimeInfo

    fun getCity() = city

    fun getShippingArea() = shippingArea

    fun getShippingText() = shippingText

    fun getGiftIds() = giftIds

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketProductDataDto> {
            override fun createFromParcel(parcel: Parcel): BasketProductDataDto {
                // Each argument is one read in the order writeToParcel wrote it. For example, a
                // null variantId was written as a lone 0, so the next read is salePrice, while a
                // present one was written as 1 and then the long. priceDetails uses (1..n).map:
                // for n = 0 the range is empty and gives an empty list, and for n = 2 it rebuilds
                // two PriceDetail objects.
                return BasketProductDataDto(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else it.let { parcel.readLong() } },
                    parcel.readDouble(),
                    parcel.readInt().let { if (it == 0) null else it.let { parcel.readDouble() } },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { (1..it).map { PriceDetail.CREATOR.createFromParcel(parcel) } },
                    parcel.readInt().let { it != 0 },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else it.let { DiscountTimeInfo.CREATOR.createFromParcel(parcel) } },
                    ClsCity.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> (1..size).map { parcel.readInt() } } }
                )
            }

            override fun newArray(size: Int): Array<BasketProductDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(productId)
        out.writeInt(basketId)
        // variantId and marketPrice are nullable primitives, so each is written as flag 1 plus the
        // value or as flag 0 alone, matching the if (it == 0) null checks in the reader.
        variantId.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeLong(this)
            }
        }
        out.writeDouble(salePrice)
        marketPrice.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeDouble(this)
            }
        }

        out.writeString(title)
        out.writeString(image)
        // The count goes first so the reader knows how many PriceDetail objects to rebuild; an
        // empty list writes only 0.
        priceDetails.apply {
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        }

        // Booleans are stored as 1 or 0 and read back as it != 0.
        out.writeInt(if (closed) 1 else 0)
        out.writeInt(amount)
        out.writeInt(remainingAmount)
        // These three nullable strings are written without a flag, since writeString accepts null
        // and readString returns it.
        out.writeString(remainingAmountInfo)
        out.writeString(variant)
        out.writeString(cargoText)
        // DiscountTimeInfo is written only after flag 1; flag 0 makes the reader return null
        // without calling its CREATOR.
        discountTimeInfo.apply {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                this.writeToParcel(out, flags)
            }
        }
        // city is non-null and has no flag, so its fields sit directly between discountTimeInfo
        // and shippingArea in the stream.
        city.writeToParcel(out, flags)
        out.writeString(shippingArea)
        out.writeString(shippingText)
        // giftIds takes two ints before its items, a presence flag and then the size. listOf(4, 9)
        // is written as 1, 2, 4, 9, and null is written as a single 0.
        out.writeInt(if (giftIds == null) 0 else 1)
        giftIds?.let {
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeInt(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
