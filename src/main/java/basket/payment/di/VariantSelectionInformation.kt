/*
 * Immutable record of the spec id chosen on each level, index by index, compared by array content
 * rather than identity.
 */
package basket.payment.di

class VariantSelectionInformation(val selectedSpecIdsByLevel: IntArray) {

    // Selecting a level drops the selections of all deeper levels
    fun withSelection(level: Int, specIndex: Int): VariantSelectionInformation {
        // Reselecting the current value returns the same instance, keeping deeper levels.
        if (isSelected(level, specIndex)) return this

        // Example: [2, 5, 8] with level 1 and spec 6 gives [2, 6]; level must not exceed the
        // current size, or copying the earlier indexes throws.
        val selectedIndexes = IntArray(level + 1)
        for (i in 0 until level) {
            selectedIndexes[i] = selectedSpecIdsByLevel[i]
        }
        selectedIndexes[level] = specIndex

        return VariantSelectionInformation(selectedIndexes)
    }

    fun getLastLevelIndex(): Int = selectedSpecIdsByLevel.size - 1

    fun isSelected(level: Int, specIndex: Int): Boolean {
        return selectedSpecIdsByLevel.getOrNull(level) == specIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariantSelectionInformation) return false

        if (!selectedSpecIdsByLevel.contentEquals(other.selectedSpecIdsByLevel)) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedSpecIdsByLevel.contentHashCode()
    }

    override fun toString(): String {
        return "VariantLevelSelectionInformation(selectedSpecIdsByLevel=${selectedSpecIdsByLevel.contentToString()})"
    }
}
