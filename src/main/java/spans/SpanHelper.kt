package spans

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Puts spans on the parts of a text: the spans for a part come from the mapper, which gets the
 * part's own text.
 */
object SpanHelper {

    /**
     * Each occurrence of each of [subStrArray] in [textStr] gets the spans that [mapper] returns
     * for it.
     */
    fun applySpans(textStr: String, subStrArray: Array<String>, mapper: (String) -> List<Any>): CharSequence {
        val builder = SpannableStringBuilder(textStr)
        subStrArray.filter { it.isNotEmpty() }.forEach { part ->
            var start = textStr.indexOf(part)
            while (start >= 0) {
                mapper(part).forEach { builder.setSpan(it, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                start = textStr.indexOf(part, start + part.length)
            }
        }
        return builder
    }

    fun applyBoldSpans(textStr: String, subStrArray: Array<String>, mapper: (String) -> List<Any>): CharSequence =
        applySpans(textStr, subStrArray, mapper)

    /**
     * The parts of [textStr] between the occurrences of [plainParts] get the spans that [mapper]
     * returns for them; the given parts stay plain.
     */
    fun buildSpannedText(textStr: String, plainParts: Array<String>, mapper: (String) -> List<Any>): CharSequence {
        val builder = SpannableStringBuilder(textStr)
        var position = 0
        while (position < textStr.length) {
            val next = plainParts.filter { it.isNotEmpty() }
                .map { it to textStr.indexOf(it, position) }
                .filter { it.second >= 0 }
                .minByOrNull { it.second }
            val end = next?.second ?: textStr.length
            val part = textStr.substring(position, end)
            if (part.isNotBlank()) {
                mapper(part).forEach { builder.setSpan(it, position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
            position = if (next == null) end else end + next.first.length
        }
        return builder
    }

    /**
     * Each occurrence of [query] in [textStr], whatever its case, gets the spans that [mapper]
     * returns for it.
     */
    fun highlight(textStr: String, query: String, mapper: (String) -> List<Any>): CharSequence {
        val builder = SpannableStringBuilder(textStr)
        if (query.isEmpty()) return builder
        var start = textStr.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            val end = start + query.length
            mapper(textStr.substring(start, end)).forEach { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            start = textStr.indexOf(query, end, ignoreCase = true)
        }
        return builder
    }
}
