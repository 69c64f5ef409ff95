/*
 * Holds the address fields sent to create or update an address, serialized by Gson under the names
 * in @SerializedName; every field except addressId is private, so only the id can be read from
 * outside.
 */
package app.address

import com.google.gson.annotations.SerializedName

data class CreateOrUpdateAddressRequest(
    @Transient
    val addressId: Int?,
    @SerializedName("alias")
    private val alias: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("surname")
    private val surname: String,
    @SerializedName("city")
    private val city: Int,
    @SerializedName("countyId")
    private val countyId: Int,
    @SerializedName("neighbourhoodId")
    private val neighbourhoodId: Int?,
    @SerializedName("address")
    private val address: String,
    @SerializedName("zip")
    private val zip: String?,
    @SerializedName("phone")
    private val phone: String?,
    @SerializedName("gsm")
    private val gsm: String? = ""
)
