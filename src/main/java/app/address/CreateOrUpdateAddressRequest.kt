package app.address

import v8.c_2

data class CreateOrUpdateAddressRequest(
    @Transient
    val addressId: Int?,
    @c_2("alias")
    private val alias: String,
    @c_2("name")
    private val name: String,
    @c_2("surname")
    private val surname: String,
    @c_2("city")
    private val city: Int,
    @c_2("countyId")
    private val countyId: Int,
    @c_2("neighbourhoodId")
    private val neighbourhoodId: Int?,
    @c_2("address")
    private val address: String,
    @c_2("zip")
    private val zip: String?,
    @c_2("phone")
    private val phone: String?,
    @c_2("gsm")
    private val gsm: String? = ""
)
