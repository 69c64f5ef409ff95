/*
 * Splits a phone number into a three-digit operator code taken from parentheses and a seven-digit
 * number. It throws PersonalInfoPhoneParserException when a letter appears, when no bracketed code
 * is found or when either part has the wrong length.
 */
package app.personalinfo

import com.v2.ui.profile.info.personalinfo.PersonalInfoPhoneParserException
import java.util.regex.Pattern

/**
 * Telefon numarasını, parantez içindeki 3 haneli GSM kodu ve 7 haneli numara olarak ikiye ayırır.
 */
class PhoneNumberParser {

    private fun stripNonDigits(s: String): String {
        return Regex("[^0-9]").replace(s, "")
    }
    fun parsePhone(phone: String): Pair<String, String> {
        // Any ASCII letter anywhere rejects the input before any other parsing.
        if (phone.matches(Regex(".*[a-zA-Z].*"))) throw PersonalInfoPhoneParserException(message = "Phone number should not contains letter")
        // Example: "+90 (532) 123 45 67" becomes "(532)1234567".
        val _phone = phone.removePrefix("+90").replace(" ", "")
        val characterFilter = "\\(.*?\\)"
        val pattern = Pattern.compile(characterFilter)
        // The matcher scans the original string, and when there are several bracketed groups the
        // last one wins.
        val matcher = pattern.matcher(phone)
        var gsmCode = ""
        while (matcher.find()) {
            gsmCode = matcher.group()
        }
        if (gsmCode.isEmpty()) throw PersonalInfoPhoneParserException(message = "DEFAULT_GSM_REGEX not match with gsm code")
        // In the example this leaves "1234567". If the code is not at the front, nothing is
        // removed and the length check below fails.
        val phoneNumber = _phone.removePrefix(gsmCode.replace(" ", ""))
        var digitedGsm = stripNonDigits(gsmCode)
        val digitedPhoneNumber = stripNonDigits(phoneNumber)
        // In the example "(532)" gives "532" and the rest gives "1234567", so both checks pass.
        if (digitedGsm.length != 3) throw PersonalInfoPhoneParserException(message = "Gsm code should be three character")
        if (digitedPhoneNumber.length != 7) throw PersonalInfoPhoneParserException(message = "Phone number should be seven character")
        return Pair(digitedGsm, digitedPhoneNumber)
    }
}
