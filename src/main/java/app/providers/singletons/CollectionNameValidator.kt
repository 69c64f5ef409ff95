/*
 * Checks a collection name's length and returns validity plus a localized error message, or null
 * when the name is valid.
 */
package app.providers.singletons

import app.ContextResources
import com.elrino.R

object CollectionNameValidator {
    /**
     * Both bounds are inclusive: names of 2 and 100 characters pass, while "a" fails the minimum
     * check and 101 characters fail the maximum check.
     */
    fun validate(resourceHelper: ContextResources, name: String): Pair<Boolean, String?> = when {
        name.length < 2 -> Pair(
            false,
            resourceHelper.getFormattedString(R.string.error_min_collection_name, 2)
        )

        name.length > 100 -> Pair(
            false,
            resourceHelper.getFormattedString(R.string.error_max_collection_name, 100)
        )

        else -> Pair(true, null)
    }
}
