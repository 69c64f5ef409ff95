package extensions

/**
 * Puts separator after the first position characters, as the backend writes phone numbers
 * (area code, then the rest). Shorter text is left as it is.
 */
fun String.insertSeparator(position: Int, separator: String): String =
    if (length > position) substring(0, position) + separator + substring(position) else this
