/*
 * Exception for captcha failures; without an explicit message it reports an empty token.
 */
package com.v2.captcha

class CaptchaException(override val message:String="Captcha token is empty"):Exception(message)
