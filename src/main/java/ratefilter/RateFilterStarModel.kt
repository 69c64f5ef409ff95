package ratefilter

import com.elrino.R

/**
 * Appends exactly five drawables to starDrawables; filledStarCount 3 gives three filled and two
 * empty.
 */
data class RateFilterStarModel(private val filledStarCount: Int, val starDrawables: MutableList<Int> = mutableListOf()) {

    init {
        // Five stars: the first filledStarCount are filled, the rest empty
        (0 until 5).forEach { i ->
            starDrawables.add(if (i < filledStarCount) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
        }
    }
}
