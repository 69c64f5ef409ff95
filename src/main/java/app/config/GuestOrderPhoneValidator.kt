/*
 * Guest order phone validator: NotEmptyRule then PhoneFormatRule, both with the same message, so
 * either failure shows identical text.
 */
package app.config

import android.content.res.Resources
import com.elrino.R
import validation.NotEmptyRule
import validation.PhoneFormatRule

class GuestOrderPhoneValidator(resources: Resources) :
    BaseFieldValidator(rule = listOf(
        NotEmptyRule(resources.getString(R.string.guest_order_tracking_phone_error)),
        PhoneFormatRule(resources.getString(R.string.guest_order_tracking_phone_error))
    ))
