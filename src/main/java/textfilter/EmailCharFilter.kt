package textfilter

/**
 * This filter does not care weather the email is formatted correctly or not.
 * it just takes a loose net over allowed email characters.
 */
object EmailCharFilter : RegexCharFilter(Regex("[a-zA-Z0-9+._%\\-@]"))
