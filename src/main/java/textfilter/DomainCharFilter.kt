package textfilter

/**
 * This filter does not care weather the domain is formatted correctly or not.
 * it just takes a loose net over allowed email characters.
 */
object DomainCharFilter : RegexCharFilter(Regex("[a-zA-Z0-9._\\-@]"))
