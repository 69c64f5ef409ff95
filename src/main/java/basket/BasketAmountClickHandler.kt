package basket

import app.ClickAction
import app.NavigationManager
import basket2.BasketProductRepository
import com.v2.payment.basket.model.BasketProductDataDto
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BasketAmountClickHandler(
    private val fragmentManager: NavigationManager,
    private val dataDto: BasketProductDataDto,
    private val dataController: BasketProductRepository
) : ClickAction {

    override fun onClick() {
        // Returns early when isClosed() is true or getRemainingAmount() is 1 or less, so the dialog
        // only opens when there is a second amount to pick.
        if (dataDto.isClosed() || dataDto.getRemainingAmount() <= 1) {
            return
        }

        // For getRemainingAmount() = 3 the choices are "1", "2", "3".
        val quantities = (1..dataDto.getRemainingAmount()).map { it.toString() }.toTypedArray()
        // Dialog positions are zero-based while amounts start at 1
        MaterialAlertDialogBuilder(fragmentManager.currentActivity)
            .setSingleChoiceItems(
                quantities,
                dataDto.getAmount() - 1
            ) { dialog, position ->
                dataController.changeAmount(dataDto, position + 1)
                dialog.dismiss()
            }
            .show()
    }
}
