package seller.profile

import app.ContextResources
import com.elrino.R

object RatingRounder {

    /**
     * Ratings below 1 use the low-rating rules, 1 to 5 round up to a quarter step, and anything
     * above 5 or NaN yields 0.
     */
    fun roundRating(position: Int, rating: Float): Float = when {
        rating < 1F -> roundLowRating(position, rating)
        rating <= 5F -> roundToStep(rating)
        else -> 0F
    }

    fun getRatingColor(position: Int, rating: Float, resourceHelper: ContextResources): Int? = when {
        // Gray applies only to a zero rating at position 3; every other case is white.
        rating < 1F && rating == 0F && position == 3 -> resourceHelper.getColor(R.color.gg_title_bg_gray)
        else -> resourceHelper.getColor(R.color.white)
    }

    private fun roundToStep(rating: Float): Float =
        if (rating == 5F) {
            rating
        } else {
            // For example, 3.6 has fraction 0.6, which becomes 0.75, giving 3.75.
            val fraction = rating - rating.toInt()
            rating.toInt() + quantizeFraction(fraction)
        }

    // A zero rating maps to 5 at position 3 and to 1 elsewhere; other values round up to the next quarter.
    private fun roundLowRating(position: Int, rating: Float): Float = when {
        rating == 0F -> if (position == 3) 5F else 1F
        rating < 0.25F -> 0.25F
        rating < 0.50F -> 0.50F
        rating < 0.75F -> 0.75F
        else -> 1F
    }

    // Rounds a fractional part up to the next quarter step.
    private fun quantizeFraction(float: Float): Float = when {
        // Whole numbers stay as they are, so 2.0 remains 2.
        float == 0F -> 0F
        float < 0.25F -> 0.25F
        float < 0.50F -> 0.50F
        float < 0.75F -> 0.75F
        else -> 1F
    }
}
