/*
 * Returns a copy of the installment info in which only the item matching the requested number is
 * flagged selected, but only for payment type 0; any other type, or null info, passes through
 * unchanged.
 */
package app.wallet

import app.checkout.di2.Installment
import app.checkout.di2.InstallmentInfo

class InstallmentListMapper {

    private fun markSelected(installmentNumberToSelect: Int?, info: InstallmentInfo?): List<Installment>? {
        // With a null number the items come back as they are, so their existing selection flags
        // stay.
        return installmentNumberToSelect?.let { id ->
            info?.installmentItems?.map { it.copy(selected = it.installmentNumber == id) }
        } ?: info?.installmentItems
    }

    fun applyInstallmentSelection(paymentType: Int, installmentNumberToSelect: Int?, info: InstallmentInfo?): InstallmentInfo? {
        return if (paymentType != 0 || info == null) info
        else {
            info.copy(installmentItems = markSelected(installmentNumberToSelect, info))
        }
    }

}
