/*
 * Rejects characters that are not Unicode letters or digits, so accented letters pass.
 */
package textfilter

object NonAlphanumericFilter : AbstractCharFilter()
{
    override fun isRejected(c: Char) = !c.isLetterOrDigit()
}
