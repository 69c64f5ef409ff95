/*
 * Whitespace-based word helpers that test whether text has more than one word.
 */
package text.words

object TextWords {

    fun collapseWhitespace(text: String?): String {

        val words = text?.trim()?.split(Regex("\\s+")) ?: return ""

        // With several words the first is dropped, so "  Ann  Lee Smith " gives "Lee Smith".
        return if (words.size > 1) {
            words.map { it.trim() }.drop(1).joinToString(" ").trim()
        } else {
            words.single().trim()
        }
    }

    fun lastWord(text: String?): String {

        val words = text?.trim()?.split(Regex("\\s")) ?: return ""
        val lastWord = if (words.size > 1) words.last() else null

        return lastWord ?: ""
    }

    fun isFullName(text: String?): Boolean {

        val firstWord = collapseWhitespace(text)
        val lastWord = lastWord(text)

        // True for "Ann Lee", false for "Ann", because lastWord returns "" for a single word.
        return firstWord.isNotEmpty() && lastWord.isNotEmpty()
    }

}
