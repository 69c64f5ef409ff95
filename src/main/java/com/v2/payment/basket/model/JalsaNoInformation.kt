/*
 * Describes a gift product tied to parent products, with selectable variant groups and two
 * string-keyed lookup tables, and copies all of it to and from an Android Parcel. writeToParcel
 * emits each field in declaration order, writing lists and maps as a size followed by their
 * elements, and the optional defaultSelectedVariantId as a presence int plus value.
 * createFromParcel consumes the same sequence and must mirror any change to the writer field for
 * field, since the parcel carries no names. List and map elements are parcelled by
 * SellerPromotionProductInfo, BundleVariantGroup and BundleVariantInfoLookUpItem themselves.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.v2.payment.basket.data.SellerPromotionProductInfo

data class JalsaNoInformation(
    @SerializedName("parentProductInfo")
    val parentProductInfo: List<SellerPromotionProductInfo>,

    @SerializedName("giftProductId")
    val giftProductId: Int,

    @SerializedName("defaultImage")
    val defaultImage: String,

    @SerializedName("defaultSelectedVariantId")
    val defaultSelectedVariantId: Int?,

    @SerializedName("variantGroups")
    val variantGroups: List<BundleVariantGroup>,

    @SerializedName("quantityLookUpTable")
    val quantityLookUpTable: Map<String, Int>,

    @SerializedName("infoLookUpTable")
    val infoLookUpTable: Map<String, BundleVariantInfoLookUpItem>,

    @SerializedName("lookUpTableKeyDelimiter")
    val lookUpTableKeyDelimiter: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many parent entries to rebuild; an empty
        // list writes just 0.
        parcel.writeInt(parentProductInfo.size)
        parentProductInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(giftProductId)
        parcel.writeString(defaultImage)
        // A 0 marks a missing value; otherwise a 1 precedes the value
        if (defaultSelectedVariantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultSelectedVariantId)
        }
        parcel.writeInt(variantGroups.size)
        variantGroups.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quantityLookUpTable.size)
        // Each entry becomes a key string then its int, in the map's iteration order; a table of
        // two entries writes 2, key1, value1, key2, value2.
        quantityLookUpTable.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(value)
        }
        parcel.writeInt(infoLookUpTable.size)
        // Keys go out as strings and values through BundleVariantInfoLookUpItem's own
        // writeToParcel, so its layout sits inline between keys.
        infoLookUpTable.forEach { (key, value) ->
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
        // The delimiter comes last, after both tables, and the reader takes it last too.
        parcel.writeString(lookUpTableKeyDelimiter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalsaNoInformation> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): JalsaNoInformation {
                return parcel.run {
                    val parentProductInfoSize = readInt()
                    val parentProductInfo = mutableListOf<SellerPromotionProductInfo>()
                    repeat(parentProductInfoSize) {
                        parentProductInfo.add(SellerPromotionProductInfo.CREATOR.createFromParcel(parcel))
                    }
                    val giftProductId = readInt()
                    // It is read here to keep parcel order, but its non-null check happens later,
                    // at construction.
                    val defaultImage = readString()

                    val defaultSelectedVariantId = if (readInt() == 0) null else readInt()

                    val variantGroupSize = readInt()
                    val variantGroups = mutableListOf<BundleVariantGroup>()
                    repeat(variantGroupSize) {
                        variantGroups.add(BundleVariantGroup.CREATOR.createFromParcel(parcel))
                    }


                    // Read quantity lookup table
                    val quantityLookUpTableSize = readInt()
                    // Keys are typed as readString's nullable result; the whole map is cast to the
                    // declared non-null key type when the object is built.
                    val quantityLookUpTable = mutableMapOf<String?, Int>()
                    repeat(quantityLookUpTableSize) {
                        val key = readString()
                        val value = readInt()
                        // mutableMapOf keeps insertion order, so the rebuilt table iterates in the
                        // order it was written.
                        quantityLookUpTable[key] = value
                    }

                    // Read info lookup table
                    val infoLookUpTableSize = readInt()
                    val infoLookUpTable = mutableMapOf<String?, BundleVariantInfoLookUpItem>()
                    repeat(infoLookUpTableSize) {
                        val key = readString()
                        val value = BundleVariantInfoLookUpItem.CREATOR.createFromParcel(parcel)
                        infoLookUpTable[key] = value
                    }

                    val lookUpTableKeyDelimiter = readString()!!
                    JalsaNoInformation(
                        parentProductInfo = parentProductInfo,
                        giftProductId = giftProductId,
                        defaultImage = defaultImage!!,
                        defaultSelectedVariantId = defaultSelectedVariantId,
                        variantGroups = variantGroups,
                        quantityLookUpTable = quantityLookUpTable as Map<String, Int>,
                        infoLookUpTable = infoLookUpTable as Map<String, BundleVariantInfoLookUpItem>,
                        lookUpTableKeyDelimiter = lookUpTableKeyDelimiter
                    )
                }
            }

            override fun newArray(size: Int): Array<JalsaNoInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
