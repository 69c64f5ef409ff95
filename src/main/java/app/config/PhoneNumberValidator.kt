/*
 * Same shape as PhoneNumberFormatValidator but uses MobileNumberRule after NotEmptyRule, reusing
 * the same two register phone messages.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.MobileNumberRule
import validation.NotEmptyRule

class PhoneNumberValidator(resources: ContextResources) :
    BaseFieldValidator(rule = listOf(
        NotEmptyRule(resources.getString(R.string.register_phone_empty_error)),
        MobileNumberRule(resources.getString(R.string.register_phone_error))
    ))
