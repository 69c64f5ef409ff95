/*
 * Five registration states, each mapped by @SerializedName from a JSON string identical to its
 * constant name.
 */
package com.v2.masterpass.model

import com.google.gson.annotations.SerializedName

enum class MasterpassRegistrationStatus {
    @SerializedName("NOT_REGISTERED_MASTERPASS")
    NOT_REGISTERED_MASTERPASS,
    @SerializedName("NOT_REGISTERED_GG")
    NOT_REGISTERED_GG,
    @SerializedName("REGISTERED")
    REGISTERED,
    @SerializedName("REGISTERED_OTHER_MEMBER")
    REGISTERED_OTHER_MEMBER,
    @SerializedName("BLOCKED")
    BLOCKED
}
