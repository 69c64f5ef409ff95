/*
 * Gson-mapped address block pairing a ClsAddress detail with display texts, an address count, a
 * forced-update flag and a restricted-city error that may be null.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.ClsAddress

data class AddressInfo(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String,
    @SerializedName("subtitle") var subtitle: String,
    @SerializedName("addressCount") var addressCount: Int,
    @SerializedName("forceUserToUpdateAddress") var forceUserToUpdateAddress: Boolean,
    @SerializedName("addressDetail") var addressDetail: ClsAddress,
    @SerializedName("restrictedCityError") var restrictedCityError: RestrictedCityError?
)
