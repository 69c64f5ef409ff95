/*
 * Gson-mapped cargo company with an id, name, key and two optional lists of CargoCompanyField
 * definitions, parcelled by hand so it can be put in bundles. writeToParcel writes id, name and
 * key, then each list as a presence flag (1 or 0), a size and its elements, which
 * CargoCompanyField writes itself. createFromParcel reads the same values in the same order, so
 * any change to one side must be made to the other as well. The getters expose the private
 * constructor properties.
 */
package com.v2.order.refund.shippinginfo.cargo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CargoCompany (
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name :String,
    @SerializedName("key")
    private val key :String,
    @SerializedName("fields")
    private val fields : java.util.ArrayList<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField>?,
    @SerializedName("alternativeFields")
    private val alternativeFields : java.util.ArrayList<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField>?
) : Parcelable {

    fun getAlternativeFields(): java.util.ArrayList<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField>? = alternativeFields

    fun getFields(): java.util.ArrayList<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField>? = fields

    fun getId(): Int {
        return id
    }

    fun getKey(): String {
        return key
    }

    fun getName(): String {
        return name
    }

    companion object CREATOR : Parcelable.Creator<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany> {
        override fun createFromParcel(parcel: Parcel): com.v2.order.refund.shippinginfo.cargo.model.CargoCompany {
            return com.v2.order.refund.shippinginfo.cargo.model.CargoCompany(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.run {
                    // Flag 0 restores null, while flag 1 with size 0 restores an empty list, so
                    // null and empty lists stay distinct after a round trip.
                    if (readInt() == 0) null
                    else ArrayList<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField>().apply {
                        // Each nested createFromParcel reads its own values from the same parcel,
                        // moving the read position on to the next element.
                        repeat(readInt()) {
                            add(com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField.createFromParcel(this@run))
                        }
                    }
                },
                parcel.run {
                    if (readInt() == 0) null
                    else ArrayList<com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField>().apply {
                        repeat(readInt()) {
                            add(com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField.createFromParcel(this@run))
                        }
                    }
                }
                )
        }

        override fun newArray(size: Int): Array<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(key)
            // Example: two fields and no alternatives write 1, 2, both fields, then 0 for the null
            // second list.
            fields?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { field ->
                    field.writeToParcel(this, p1)
                }
            } ?: writeInt(0)
            alternativeFields?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { alternativeField ->
                    alternativeField.writeToParcel(this, p1)
                }
            } ?: writeInt(0)
        }
    }
}
