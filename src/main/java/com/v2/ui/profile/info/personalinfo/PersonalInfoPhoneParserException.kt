/*
 * An exception whose only state is the message passed to its constructor.
 */
package com.v2.ui.profile.info.personalinfo

class PersonalInfoPhoneParserException(
    override val message: String?
) : Exception(message)
