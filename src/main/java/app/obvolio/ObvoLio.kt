/*
 * Chooses which of a cargo company's two field groups to send. It clears validator errors, counts
 * the filled values in each group, validates the fuller group and, if that group passes, returns
 * its values tagged as main or alternative fields; otherwise it returns Empty.
 */
package app.obvolio

import com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType
import com.v2.order.refund.shippinginfo.model.AddressFieldType

data class ObvoLio(
    private val id: Int,
    val name: String,
    private val key: String,
    val mainFields: List<ObvoLioField>,
    val alternativeFields: List<ObvoLioField>?
) {

    fun resolveResult(): ObvoLioResult {
        // Errors are cleared before any validity check runs.
        validateMainFieldValue()
        validateAlternativeFieldValue()

        val emptyMainFieldValue = isEmpty(mainFields)
        val sizeMainFieldValue = getSize(mainFields)

        val emptyAlternativeFieldValue = isEmpty(alternativeFields)
        val sizeAlternativeFieldValue = getSize(alternativeFields)

        // When every value in both groups is null or empty, both groups are still validated before
        // Empty is returned.
        if (emptyMainFieldValue && emptyAlternativeFieldValue) {
            areMainFieldsValid()
            areAlternativeFieldsValid()
            return ObvoLioResult.Empty
        }

        // Main fields win ties, so 2 filled main and 2 filled alternative fields send the main
        // group. If the chosen group fails, Empty is returned without trying the other group.
        if (sizeMainFieldValue >= sizeAlternativeFieldValue) {
            if (areMainFieldsValid()) {
                val result = ObvoLioValidationResultData(
                    id,
                    toSendCargoFieldType(mainFields),
                    AddressFieldType.MAIN_FIELD
                )
                return ObvoLioResult.Valid(result)
            }
        } else if (areAlternativeFieldsValid()) {
            // Reaching here means the alternative count is greater than the main count, which is
            // at least 0, so alternativeFields holds a value and is not null.
            val result = ObvoLioValidationResultData(
                id,
                toSendCargoFieldType(alternativeFields!!),
                AddressFieldType.ALTERNATIVE_FIELD
            )
            return ObvoLioResult.Valid(result)
        }

        return ObvoLioResult.Empty
    }

    private fun validateMainFieldValue() {
        mainFields.forEach { f -> f.validator.clearError() }
    }

    private fun validateAlternativeFieldValue() {
        alternativeFields?.forEach { f -> f.validator.clearError() }
    }

    private fun isEmpty(fields: List<ObvoLioField>?): Boolean {
        // A null list counts as empty.
        return fields?.all { it.value.isNullOrEmpty() } ?: true
    }

    private fun getSize(fields: List<ObvoLioField>?): Int {
        var size = 0
        fields?.forEach { field ->
            if (!field.value.isNullOrEmpty()) {
                size += 1
            }
        }

        return size
    }

    private fun toSendCargoFieldType(fields: List<ObvoLioField>): List<SendCargoFieldType> {
        // A null value is sent as an empty string.
        return fields.map { SendCargoFieldType(it.id, it.value ?: "") }
    }

    // Every field is validated, not only up to the first invalid one.
    private fun areMainFieldsValid(): Boolean {
        return mainFields.map { it.validator.isValid() }.all { it }
    }

    private fun areAlternativeFieldsValid(): Boolean {
        // A missing alternative list is never valid.
        return alternativeFields != null
                && alternativeFields.map { it.validator.isValid() }.all { it }
    }
}
