/*
 * Carries a guest's contact and address details as a Gson request body, with each JSON key fixed
 * by @SerializedName so renaming a property keeps the wire format.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Private properties are still serialized because Gson reads fields directly, but callers cannot
 * read them back.
 */
data class GuestCreateOrUpdateAddressRequest(
    @SerializedName("email") var email: String,
    @SerializedName("receiveNewsLetter") private val receiveNewsLetter: Boolean,
    @SerializedName("sendSMS") val sendSMS: Boolean,

    @SerializedName("phoneCode") val phoneCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("mobileCode") val mobileCode: String,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("district") private val district: String,

    @SerializedName("name") var name: String,
    @SerializedName("surname") var surname: String,
    @SerializedName("cityCode") private var cityCode: Int,
    @SerializedName("neighbourhoodId") private var neighbourhoodId: Int?,
    @SerializedName("address") var address: String
)
