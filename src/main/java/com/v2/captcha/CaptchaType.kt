package com.v2.captcha

/**
 * Which service produced a captcha token; its name goes with the token to the server.
 */
enum class CaptchaType {
    GMS,
    HMS
}
