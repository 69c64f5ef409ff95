/*
 * Holds the rating form's inputs, where -1 means no emoji or NPS score is picked yet. validate
 * returns false with the warning of the first failed check, or true with no message.
 */
package payment.v2.token

import app.ContextResources
import app.config.FieldState
import app.config2.RatingDsrQuestion
import com.elrino.R

class SynoZaFormState(private val resourceHelper: ContextResources, val commentValidator: FieldState<String>) {

    var emojiIndex = -1
    var npsScore = -1
    var dsrChecked = false
    var selectedItems: List<RatingDsrQuestion> = arrayListOf()

    fun validate(isDsrActive: Boolean): Pair<Boolean, String?> {
        return when {
            // With DSR active, no score and no emoji, only the NPS warning is returned. When DSR
            // is inactive, both DSR-related checks are skipped.
            isDsrActive && npsScore == -1 -> Pair(false, resourceHelper.getString(R.string.npsEmptyWarning))
            emojiIndex == -1 -> Pair(false, resourceHelper.getString(R.string.rate_seller_missing_emoji))
            !commentValidator.isValid() -> Pair(false, resourceHelper.getString(R.string.commentEmptyWarning))
            isDsrActive && !dsrChecked -> Pair(false, resourceHelper.getString(R.string.dsrEmptyWarning))
            else -> Pair(true, null)
        }
    }

}
