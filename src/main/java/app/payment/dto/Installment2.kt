/*
 * A Gson-mapped installment option with an amount, a number, a text, a selected flag and a paid
 * amount.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

/**
 * The fields are read-only vals, so a changed instance can only come from copy. The amounts are
 * Double, and toString prints every field.
 */
data class Installment2(
    @SerializedName("installmentAmount")
    val installmentAmount: Double,
    @SerializedName("installmentNumber")
    val installmentNumber: Int,
    @SerializedName("installmentText")
    val installmentText: String,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("paidAmount")
    val paidAmount: Double
) {

    // The string form uses the type name "Installment", not the class name.
    override fun toString(): String =
        "Installment(installmentAmount=" + installmentAmount + ", installmentNumber=" + installmentNumber +
            ", installmentText=" + installmentText + ", selected=" + selected + ", paidAmount=" + paidAmount + ")"
}
