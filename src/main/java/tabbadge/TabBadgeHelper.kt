/*
 * Builds tab titles that end in a badge image drawn over their last character.
 */
package tabbadge

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import app.ContextResources
import com.elrino.R

class TabBadgeHelper(
    private val resourceHelper: ContextResources,
    private val context: Context
) {

    private fun appendBadge(text: String): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder(text)
        // Example: "Chats" becomes "Chats  " of length 7, so the span covers index 6 and the badge
        // replaces the second space, leaving one space before it; alignment 1 is baseline.
        spannableBuilder.setSpan(
            ImageSpan(
                context,
                R.drawable.conversation_badge_circle,
                1
            ), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableBuilder
    }

    fun buildBadgeFromResource(badgeBefore: Int): SpannableStringBuilder {
        return appendBadge(resourceHelper.getString(badgeBefore) + "  ")
    }

    fun buildBadge(title: String): SpannableStringBuilder {
        return appendBadge("$title  ")
    }


}
