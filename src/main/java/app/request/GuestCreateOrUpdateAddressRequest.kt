package app.request

import v8.c_2

/**
 * Only neighbourhoodId is nullable; every other field, including the private ones, must be given a
 * value when the request is built.
 */
data class GuestCreateOrUpdateAddressRequest(
    @c_2("email") var email: String,
    @c_2("receiveNewsLetter") private val receiveNewsLetter: Boolean,
    @c_2("sendSMS") val sendSMS: Boolean,

    @c_2("phoneCode") val phoneCode: String,
    @c_2("phoneNumber") val phoneNumber: String,
    @c_2("mobileCode") val mobileCode: String,
    @c_2("mobileNumber") val mobileNumber: String,
    @c_2("district") private val district: String,

    @c_2("name") var name: String,
    @c_2("surname") var surname: String,
    @c_2("cityCode") private var cityCode: Int,
    @c_2("neighbourhoodId") private var neighbourhoodId: Int?,
    @c_2("address") var address: String
)
