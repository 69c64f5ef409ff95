/*
 * Builds the string keys used to look up variant stock and variant info, by joining selected spec
 * ids with the variant data's delimiter.
 */
package basket.payment.di

import java.util.StringJoiner
import kotlin.math.min

class LookUpTableKeyGenerator {

    fun joinSelectedSpecIds(selectedSpecIdsByLevel: IntArray, delimiter: String): String {
        return selectedSpecIdsByLevel.joinToString(delimiter)
    }

    // Key made of the ids selected on the levels before `level`, followed by `specIndex`
    fun buildLookUpKeyWithLevel(
            level: Int,
            specIndex: Int,
            selectedSpecIdsByLevel: IntArray,
            delimiter: String
    ): String {
        val joiner = StringJoiner(delimiter)
        // min guards short arrays: level 2, ids [4], spec 9 and delimiter "," give "4,9".
        for (levelIndex in 0 until min(level, selectedSpecIdsByLevel.size))
            joiner.add(selectedSpecIdsByLevel[levelIndex].toString())

        joiner.add(specIndex.toString())
        return joiner.toString()
    }
}
