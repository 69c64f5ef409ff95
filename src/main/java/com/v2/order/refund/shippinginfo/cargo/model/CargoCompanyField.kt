/*
 * Gson-mapped definition of one input a cargo company asks for: its id, its name, whether it is
 * required, and its length limits. It parcels itself by hand in the order id, name, required,
 * minLength, maxLength, and createFromParcel must read them back in that same order. CargoCompany
 * embeds these records inside its own parcel.
 */
package com.v2.order.refund.shippinginfo.cargo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CargoCompanyField(
    @SerializedName("id")
    private val id : Int,
    @SerializedName("name")
    private val name: String,
    @SerializedName("required")
    private val required: Boolean,
    @SerializedName("minLength")
    private val minLength: Int,
    @SerializedName("maxLength")
    private val maxLength: Int
): Parcelable {

    companion object CREATOR : Parcelable.Creator<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField> {
        override fun createFromParcel(parcel: Parcel): com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField {
            return CargoCompanyField(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inside with, parcel. calls and bare calls target the same Parcel, and the p1 flags are not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            parcel.writeInt(id)
            parcel.writeString(name)
            writeInt(if (required) 1 else 0)
            parcel.writeInt(minLength)
            parcel.writeInt(maxLength)
        }
    }

    fun getId(): Int {
        return id
    }

    fun getMaxLength(): Int {
        return maxLength
    }

    fun getMinLength(): Int {
        return minLength
    }

    fun getName(): String {
        return name
    }

    fun isRequired(): Boolean {
        return required
    }

}
