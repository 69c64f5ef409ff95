/*
 * Holds a titled list of key/value items, tagged "SHIPPING" through the base class, that Gson
 * fills from JSON and Android can pass through a Parcel. writeToParcel writes the title, a
 * presence flag, then the count and each item. CREATOR reads them back in that same order. equals
 * and hashCode are overridden because a data class compares Array properties by reference, so here
 * they use the array contents instead.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingKeyValueInfoType (
    @SerializedName("title")
    val title: String?,
    @SerializedName("keyValueItems")
    val keyValueItems:Array<KeyValueType>?
) : BaseKeyValueInfoType("SHIPPING") {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingKeyValueInfoType> {
            // Reads in exactly the order writeToParcel writes, so any change on one side must be
            // mirrored on the other.
            override fun createFromParcel(source: Parcel): ShippingKeyValueInfoType{
                var title : String?=""
                var keyValueItems:Array<KeyValueType>?=null

                title = source.readString()
                // A nonzero flag means the array is present, and the next int is its length; two
                // items arrive as the ints 1 and 2, then two item payloads.
                if (source.readInt() != 0) {
                    keyValueItems = Array(source.readInt()){
                        KeyValueType.CREATOR.createFromParcel(source)
                    }
                }

                return ShippingKeyValueInfoType(title, keyValueItems)
            }

            override fun newArray(size: Int): Array<ShippingKeyValueInfoType?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance is never equal to this type, even
        // with the same fields.
        if (javaClass != other?.javaClass) return false

        other as ShippingKeyValueInfoType

        if (title != other.title) return false
        // Arrays are compared by content, not by reference
        if (keyValueItems != null) {
            if (other.keyValueItems == null) return false
            if (!keyValueItems.contentEquals(other.keyValueItems)) return false
        } else if (other.keyValueItems != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // contentHashCode matches the contentEquals test in equals; a null title and a null array
        // give 0.
        result = 31 * result + (keyValueItems?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null array writes only the 0 flag and reads back as null, while an empty array writes
        // 1 and 0 and reads back as an empty array, so the two stay distinct.
        if (keyValueItems ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(keyValueItems.size)
            keyValueItems.forEach {keyItem->
                keyItem.writeToParcel(dest,flags)
            }
        }
    }
}
