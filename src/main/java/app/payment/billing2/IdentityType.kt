/*
 * Identity kinds that Gson matches by their exact uppercase JSON names.
 */
package app.payment.billing2

import com.google.gson.annotations.SerializedName

enum class IdentityType {
    @SerializedName("IDENTIFICATION_NUMBER")
    IDENTIFICATION_NUMBER,

    @SerializedName("TAX_NUMBER")
    TAX_NUMBER
}
