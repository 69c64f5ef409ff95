/*
 * Describes a category with Gson-mapped fields and an optional list of parent categories of the
 * same type. It is flattened into a Parcel by hand and read back recursively, so each parent
 * carries its own parents in nested form.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductCategoryInfo(
    @SerializedName("code")
    val code: String,
    @SerializedName("maxInstallment")
    val maxInstallment: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("parents")
    val parents: List<ProductCategoryInfo>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(maxInstallment)
        out.writeString(name)
        // A null list writes only a 0 flag; otherwise it writes 1, the size, then each parent in
        // full through its own writeToParcel.
        if (parents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parents.size)
            parents.forEach {
               it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryInfo {
            return ProductCategoryInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else arrayListOf<ProductCategoryInfo>().apply {
                    // Reads the count and rebuilds each parent by calling createFromParcel again.
                    // For example, flag 1 and count 2 consume two full nested entries.
                    repeat(parcel.readInt()) {
                        add(createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
