/*
 * Rejects every character outside ASCII letters and digits by testing it alone against a
 * precompiled pattern.
 */
package textfilter

import java.util.regex.Pattern

object AlphanumericPatternFilter: AbstractCharFilter()
{
    private val pattern = Pattern.compile("[a-zA-Z0-9]", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
    override fun isRejected(c: Char) = !pattern.matcher(c.toString()).find()
}
