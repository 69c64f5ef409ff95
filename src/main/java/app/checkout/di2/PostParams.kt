/*
 * Carries nine mutable string parameters, such as return and result URLs, token, session key and
 * languages, each serialized by Gson under the key in its SerializedName.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class PostParams(

	@SerializedName("app3DReturnUrl") var app3DReturnUrl: String,
	@SerializedName("token") var token: String,
	@SerializedName("referenceNo") var referenceNo: String,
	@SerializedName("userId") var userId: String,
	@SerializedName("hashedMemberId") var hashedMemberId: String,
	@SerializedName("sendSMSLanguage") var sendSMSLanguage: String,
	@SerializedName("sessionKey") var sessionKey: String,
	@SerializedName("language") var language: String,
	@SerializedName("resultUrl3D") var resultUrl3D: String
)
