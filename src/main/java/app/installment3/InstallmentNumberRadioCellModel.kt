/*
 * Holds the display strings and live selection state for one installment radio cell. Its labels
 * are resolved once, at construction, from the resource helper, and every decoration call is
 * delegated to the decoration it was given.
 */
package app.installment3

import androidx.lifecycle.MutableLiveData
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import app.ContextResources

data class InstallmentNumberRadioCellModel(
    private val cardIdentifier: String,
    private val repository: InstallmentRepository,
    private val installmentNumber: Int,
    private val installmentPrice: String,
    private val totalPrice: String,
    private val resourceHelper: ContextResources,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Each construction asks the repository for a new selection LiveData, so building the model
     * again registers another selection source.
     */
    val selectedState: MutableLiveData<Boolean> =
        repository.observeSelection(installmentNumber)

    // A single installment means paying in advance
    val numberLabel: String = if (installmentNumber == 1) {
        resourceHelper.getString(R.string.advancePaymentSmall)
    } else {
        resourceHelper.getFormattedString(
            R.string.installment_number_format,
            installmentNumber
        )
    }
    /**
     * totalPrice arrives already formatted, and the factory passes the installment's paid amount
     * here.
     */
    val totalPriceLabel: String = resourceHelper.getFormattedString(
        R.string.installment_total_price_format,
        totalPrice
    )

    private val isInstallment: Boolean = installmentNumber != 1
    val priceLabel: String = resourceHelper.getFormattedString(
        R.string.installment_price_format,
        installmentPrice,
        installmentNumber
    )

    /**
     * Plain string concatenation: card "abc" with installment 3 gives "abc3".
     */
    override val id: String get() {
        return cardIdentifier + installmentNumber
    }

    fun isInstallmentPlan() = isInstallment
}
