/*
 * Holds a user-info response that Gson fills from the JSON keys named in each SerializedName
 * annotation, on top of ClsResponseBaseWithResult. Only name, surname and city are declared
 * non-null, with city read as an Int, while subscriptionInfo nests a ClsSubscriptionInfo.
 */
package com.obvevex.connection.responseclasses

import com.google.gson.annotations.SerializedName

data class ClsUserInfoResponse (
        @SerializedName("name") val name : String,
        @SerializedName("surname") val surname : String,
        @SerializedName("address") val address : String?,
        @SerializedName("city") val city : Int,
        @SerializedName("phone") val phone : String?,
        @SerializedName("zip") val zip : String?,
        @SerializedName("district") val district : String?,
        @SerializedName("gsm") val gsm : String?,
        @SerializedName("fax") val fax : String?,
        @SerializedName("birthDate") val birthDate : String?,
        @SerializedName("gender") val gender : String?,
        @SerializedName("subscriptionInfo") val subscriptionInfo: ClsSubscriptionInfo?
) : ClsResponseBaseWithResult()
