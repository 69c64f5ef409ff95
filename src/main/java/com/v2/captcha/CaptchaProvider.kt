/*
 * Two-value enum choosing a captcha provider: GMS or HMS.
 */
package com.v2.captcha

enum class CaptchaProvider {
    GMS,
    HMS
}
