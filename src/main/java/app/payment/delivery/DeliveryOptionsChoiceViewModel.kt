/*
 * Presents one delivery option as a list cell. Title and subtitle come straight from the cell
 * data, while selection is read and written through the shared ShippingOptionSelector, keyed by
 * optionId. Decoration calls are delegated to the injected CellDecoration.
 */
package app.payment.delivery

import androidx.lifecycle.LiveData
import app.delivery.options.ShippingOptionSelector
import app.factory.payment.ExtraInfoDialogNavigator
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

class DeliveryOptionsChoiceViewModel(
    private val cellData: DeliveryOptionsChoiceCellData,
    private val extraInfoDialogNavigator: ExtraInfoDialogNavigator,
    private val selectionRepository: ShippingOptionSelector,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    fun getSubtitle(): String? {
        return cellData.subtitle
    }

    fun getTitle(): String {
        return cellData.title
    }

    /**
     * The option id doubles as the cell's list identity.
     */
    override val id: Any get() {
        return cellData.optionId
    }

    fun hasExtraInfo(): Boolean {
        return cellData.extraInfo != null
    }

    fun observeSelected(): LiveData<Boolean> {
        return selectionRepository.isOptionSelected(cellData.optionId)
    }

    fun hasSubtitle(): Boolean {
        // Empty and null subtitles both count as absent.
        return getSubtitle().isNullOrEmpty().not()
    }

    fun openExtraInfoDialog() {
        // Does nothing when the option has no extra info.
        cellData.extraInfo?.let(extraInfoDialogNavigator::showExtraInfo)
    }

    fun setSelected(selected: Boolean) {
        selectionRepository.setOptionSelected(cellData.optionId, selected)
    }
}
