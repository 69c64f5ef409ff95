/*
 * Strips whitespace characters from filtered input text.
 */
package textfilter

/**
 * Rejects whitespace characters.
 */
object WhitespaceFilter : AbstractCharFilter()
{
    override fun isRejected(c: Char) =  c.isWhitespace()
}
