package app.payment.dto

import v8.c_2

/**
 * Amounts are Double, so values like 0.1 are not exact; nothing here ties paidAmount to
 * installmentAmount times installmentNumber.
 */
data class Installment2(
    @c_2("installmentAmount")
    val installmentAmount: Double,
    @c_2("installmentNumber")
    val installmentNumber: Int,
    @c_2("installmentText")
    val installmentText: String,
    @c_2("selected")
    val selected: Boolean,
    @c_2("paidAmount")
    val paidAmount: Double
) {

    // The string form uses the type name "Installment", not the class name.
    override fun toString(): String =
        "Installment(installmentAmount=" + installmentAmount + ", installmentNumber=" + installmentNumber +
            ", installmentText=" + installmentText + ", selected=" + selected + ", paidAmount=" + paidAmount + ")"
}
