/*
 * Wraps a list of BaseCellDto views, read from JSON under "views", so the list can travel in a
 * Parcel. The list is written as its size followed by each element through writeParcelable.
 * createFromParcel reads that count and then that many elements with this class's class loader.
 */
package com.v2.payment.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto

data class PaymentGenericViewInfo(
    @SerializedName("views")
    val views: List<BaseCellDto>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(views.size)
        views.forEach {
            parcel.writeParcelable(it, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentGenericViewInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentGenericViewInfo {
            val size = parcel.readInt()
            val views = ArrayList<BaseCellDto?>(size)

            // With a size of 0 no elements are read, and the result is an empty list.
            if (size > 0) {
                for (i in 0 until size) {
                    views.add(parcel.readParcelable<BaseCellDto>(PaymentGenericViewInfo::class.java.classLoader))
                }
            }

            // The elements are typed as nullable because readParcelable can return null, and the
            // list is cast to the non-null type that the constructor expects.
            return PaymentGenericViewInfo(views as List<BaseCellDto>)
        }

        override fun newArray(size: Int): Array<PaymentGenericViewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
