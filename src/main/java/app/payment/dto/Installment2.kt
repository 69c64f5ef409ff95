package app.payment.dto

import v8.c_2

/**
 * Amounts are Double, so values like 0.1 are not exact; nothing here ties paidAmount to
 * installmentAmount times installmentNumber.
 */
data class Installment2(
    @c_2("installmentAmount")
    private var installmentAmount: Double,
    @c_2("installmentNumber")
    private var installmentNumber: Int,
    @c_2("installmentText")
    private var installmentText: String,
    @c_2("selected")
    private var selected: Boolean,
    @c_2("paidAmount")
    private var paidAmount: Double
) {

    fun getInstallmentAmount(): Double = installmentAmount
    fun getInstallmentNumber(): Int = installmentNumber
    fun getInstallmentText(): String = installmentText
    fun getPaidAmount(): Double = paidAmount
    fun getSelected(): Boolean = selected

    // The string form uses the type name "Installment", not the class name.
    override fun toString(): String =
        "Installment(installmentAmount=" + installmentAmount + ", installmentNumber=" + installmentNumber +
            ", installmentText=" + installmentText + ", selected=" + selected + ", paidAmount=" + paidAmount + ")"
}
