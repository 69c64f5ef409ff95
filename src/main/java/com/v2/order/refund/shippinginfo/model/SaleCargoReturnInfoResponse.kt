/*
 * Holds a sale's return address and its list of cargo companies, which Gson fills from the named
 * JSON keys. Equality and hashing are written by hand over just these two fields and never call
 * the superclass, so state inherited from BaseResponse plays no part in comparisons.
 */
package com.v2.order.refund.shippinginfo.model

import refund.cargo.ReturnAddressInfo
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.google.gson.annotations.SerializedName

class SaleCargoReturnInfoResponse(
    @SerializedName("returnAddressInfo")
    val returnAddressInfo: ReturnAddressInfo,

    @SerializedName("companies")
    val companies: List<CargoCompany>
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleCargoReturnInfoResponse) return false

        if (this.returnAddressInfo != other.returnAddressInfo) return false
        if (this.companies != other.companies) return false

        return true
    }

    override fun hashCode(): Int {
        val result = returnAddressInfo.hashCode()
        // Combines the two field hashes with the usual 31 multiplier, so objects that equals
        // treats as the same get the same hash.
        return (31 * result + companies.hashCode())
    }


    override fun toString(): String = "SaleCargoReturnInfoResponse(" +
            "addressInfo=$returnAddressInfo, " +
            "companies=$companies" +
            ")"
}
