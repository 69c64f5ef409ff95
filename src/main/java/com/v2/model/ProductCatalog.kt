/*
 * Carries a catalog, its group id, an optional group review and a list of response field names,
 * and flattens them into a Parcel. CREATOR reads the fields back in exactly the order
 * writeToParcel writes them. The nested catalog and review objects are written inline by their own
 * writeToParcel, so their layouts must line up with Catalog.CREATOR and
 * CatalogGroupReview.CREATOR.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse

data class ProductCatalog(
    var catalog: Catalog?,
    var catalogGroupId: Int,
    var catalogGroupReview: CatalogGroupReview?,

    // Response fields to return.
    var returnFields: List<String>?
) : BaseResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable nested object gets a 0/1 presence flag first, and the reader checks that
        // flag before it calls the nested creator.
        if (catalog == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            catalog?.writeToParcel(out, flags)
        }
        out.writeInt(catalogGroupId)
        if (catalogGroupReview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            catalogGroupReview?.writeToParcel(out, flags)
        }
        // A null list is written as a marker that createStringArrayList reads back as null.
        out.writeStringList(returnFields)
    }

    companion object CREATOR : Parcelable.Creator<ProductCatalog> {
        override fun createFromParcel(parcel: Parcel): ProductCatalog {
            return ProductCatalog(
                if (parcel.readInt() == 0) null else Catalog.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CatalogGroupReview.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ProductCatalog?> {
            return arrayOfNulls(size)
        }
    }

}
