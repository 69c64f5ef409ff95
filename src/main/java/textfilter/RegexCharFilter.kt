/*
 * Rejects each character whose one-character string does not wholly match the regex.
 */
package textfilter

open class RegexCharFilter(val regex: Regex) : AbstractCharFilter()
{
    override fun isRejected(c: Char) = !c.toString().matches(regex)
}
