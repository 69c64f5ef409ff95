/*
 * Response parsed by Gson into eight fields, one per JSON key named in its @SerializedName, in
 * addition to whatever BaseResponse carries. postParams is read as a nested PostParams object and
 * editableMsisdn as a Boolean, while the other six are strings. Every property is a val, so these
 * fields cannot be reassigned after parsing.
 */
package com.v2.masterpass.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName
import app.checkout.di2.PostParams

data class MasterpassTokenResponse(@SerializedName("token"       ) val token       : String,
                                   @SerializedName("msisdn"      ) val msisdn      : String,
                                   @SerializedName("editableMsisdn") val editableMsisdn : Boolean,
                                   @SerializedName("clientId"    ) val clientId    : String,
                                   @SerializedName("systemKey"   ) val systemKey   : String,
                                   @SerializedName("systemId"    ) val systemId    : String,
                                   @SerializedName("postPath"    ) val postPath    : String,
                                   @SerializedName("postParams"  ) val postParams  : PostParams) : BaseResponse()
