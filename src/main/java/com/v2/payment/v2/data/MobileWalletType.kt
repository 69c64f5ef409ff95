/*
 * Lists mobile wallet kinds, each bound by Gson to an identical JSON name.
 */
package com.v2.payment.v2.data

import com.google.gson.annotations.SerializedName

enum class MobileWalletType {
    @SerializedName("MOBIL_EXPRESS")
    MOBIL_EXPRESS,

    @SerializedName("MASTERPASS")
    MASTERPASS
}
