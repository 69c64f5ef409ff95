package textfilter

import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

/**
 * Base InputFilter that removes every character rejected by [isRejected].
 */
sealed class AbstractCharFilter : InputFilter
{
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence?
    {
        var isAnyCharRemoved = false
        // The builder holds only source[start, end), so its indices start at 0, which is also why
        // spans are copied to offset 0.
        val keptCharsBuilder = SpannableStringBuilder(source, start, end)
        if (source is Spanned) // Copying spans set to the source sequence.
            TextUtils.copySpansFrom(source, start, end, Any::class.java, keptCharsBuilder, 0)

        // Walk backwards so deletions don't shift the indices still to be checked.
        for (index in keptCharsBuilder.indices.reversed())
            if (isRejected(keptCharsBuilder[index])) {
                keptCharsBuilder.delete(index, index + 1)
                isAnyCharRemoved = true
            }

        // If any chars are removed, return the modified Spannable.
        return when(isAnyCharRemoved) {
            // A rejected single character yields ""; longer input returns the surviving characters
            // with their spans.
            true -> if(end - start == 1) "" else SpannableString(keptCharsBuilder)
            // Per the InputFilter contract, null accepts the source unchanged.
            false -> null // No chars removed, return null to keep the original input.
        }
    }

    abstract fun isRejected(c: Char): Boolean
}
