/*
 * Rejects every character that is not an ASCII letter or digit.
 */
package textfilter

object AlphanumericRegexFilter : RegexCharFilter(Regex("[a-zA-Z0-9]"))
