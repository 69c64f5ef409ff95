/*
 * Holds a titled shipping info block with an optional description and a list of cell models taken
 * from the "views" key. The cells are typed only as BaseCellDto, so each one is written with
 * writeParcelable, which records its concrete class. Each is read back with readParcelable using
 * this class's class loader, after a count that says how many to read.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.google.gson.annotations.SerializedName

data class  CargoInfo(
    @SerializedName("title")
    val title:String,
    @SerializedName("description")
    val description:String?,
    @SerializedName("views")
    val items:List<BaseCellDto>

):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { count ->
            val list = mutableListOf<BaseCellDto?>()
            repeat(count) {
                list.add(parcel.readParcelable(CargoInfo::class.java.classLoader))
            }
            // readParcelable returns a nullable type, so the list is built with nullable elements
            // and then cast to the declared element type without checking each entry.
            @Suppress("UNCHECKED_CAST")
            list as List<BaseCellDto>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeParcelable(it, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CargoInfo> {
        override fun createFromParcel(parcel: Parcel): CargoInfo {
            return CargoInfo(parcel)
        }

        override fun newArray(size: Int): Array<CargoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
