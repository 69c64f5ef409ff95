/*
 * Pairs a product id with its spec list and parcels both by hand. writeToParcel writes the id,
 * then a 0/1 flag for a null list, then the count and each spec. The Parcel constructor reads them
 * back in that order, so both sides must change together.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.ClsProductDescSpec

data class ProductSpecDetail(
        var productId: String?,
        var specs: List<ClsProductDescSpec>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val s = mutableListOf<ClsProductDescSpec>()
                for (i in 0 until size)
                    // The class's own loader is passed so that ClsProductDescSpec can be resolved,
                    // and the !! throws if an element reads back as null.
                    s.add(parcel.readParcelable<ClsProductDescSpec>(ProductSpecDetail::class.java.classLoader)!!)
                s
            })

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        // A local copy lets the null check smart-cast the mutable property.
        val specs = this.specs
        if (specs == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(specs.size)
            specs.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSpecDetail> = object : Parcelable.Creator<ProductSpecDetail> {
            override fun createFromParcel(parcel: Parcel) = ProductSpecDetail(parcel)
            override fun newArray(size: Int): Array<ProductSpecDetail?> = arrayOfNulls(size)
        }

    }
}
