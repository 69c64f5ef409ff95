package textfilter

/**
 * Rejects every character that is neither a letter nor whitespace.
 */
object NonLetterFilter : AbstractCharFilter()
{
    /**
     * Digits are removed too, while spaces stay so multi-word text is allowed.
     */
    override fun isRejected(c: Char) = !c.isLetter() && !c.isWhitespace()
}
