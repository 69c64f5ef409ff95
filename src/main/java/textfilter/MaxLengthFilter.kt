package textfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter to be used to for maximum length of the input text.
 * This class ensures the user doesn't enter texts with length more then maxLength
 */
class MaxLengthFilter(private var maxLength: Int) : InputFilter
{
    // The new limit applies from the next filter call; text already entered is not trimmed.
    fun setMaxLength(maxLength: Int)
    {
        this.maxLength = maxLength
    }
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence?
    {
        // This is the room left after the replaced range is removed. Example: max 10, dest length
        // 8, two characters replaced gives keep 4.
        val keep = maxLength - (dest.length - (dend - dstart))
        return when (keep <= 0)
        {
            true -> ""
            false -> when (keep >= end - start)
            {
                true -> null // keep original
                false ->
                {
                    // Don't cut a surrogate pair in half.
                    var moveBack = source[start + keep - 1].isHighSurrogate()
                    if (moveBack && keep == 1) ""
                    else source.subSequence(start, start + keep - if (moveBack) 1 else 0)
                }
            }
        }

    }
}
