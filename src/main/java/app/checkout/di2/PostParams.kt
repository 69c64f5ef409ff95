package app.checkout.di2

import v8.c_2

/**
 * Every field is a mutable var, so the values can be changed after construction. Each serialized
 * key matches its property name.
 */
data class PostParams(

	@c_2("app3DReturnUrl") var app3DReturnUrl: String,
	@c_2("token") var token: String,
	@c_2("referenceNo") var referenceNo: String,
	@c_2("userId") var userId: String,
	@c_2("hashedMemberId") var hashedMemberId: String,
	@c_2("sendSMSLanguage") var sendSMSLanguage: String,
	@c_2("sessionKey") var sessionKey: String,
	@c_2("language") var language: String,
	@c_2("resultUrl3D") var resultUrl3D: String
)
