/*
 * Holds one category suggestion as five nullable strings and moves it through an Android Parcel:
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.obvevex.connection.responseclasses.search

import android.os.Parcel
import android.os.Parcelable

data class CategorySuggestion(
        val suggestedItemName: String? = null,
        val categoryFullName: String? = null,
        val categoryName: String? = null,
        val permalink: String? = null,
        val categoryCode: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CategorySuggestion> {
        override fun createFromParcel(parcel: Parcel): CategorySuggestion {
            // Arguments are read by position, so this order must match writeToParcel exactly; a
            // null string written there is read back as null.
            return CategorySuggestion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CategorySuggestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(suggestedItemName)
        out.writeString(categoryFullName)
        out.writeString(categoryName)
        out.writeString(permalink)
        out.writeString(categoryCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
