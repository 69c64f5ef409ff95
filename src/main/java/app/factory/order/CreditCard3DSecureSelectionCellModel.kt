/*
 * Backs one 3D Secure selection cell: it takes its id from the card identifier, exposes two
 * repository state streams for binding, and forwards the what-is tap to the dialog launcher.
 */
package app.factory.order

import app.checkout.di.ThreeDSecureRepository
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class CreditCard3DSecureSelectionCellModel(
    private val creditCardIdentifier: String,
    private val threeDSecureRepository: ThreeDSecureRepository,
    private val navigator: ThreeDSecureWhatIsDialogLauncher,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    val loading = threeDSecureRepository.getSaveCardState()
    val visible = threeDSecureRepository.getLoadingState()

    /**
     * Because the card identifier is the cell id, two cells for the same card share one id.
     */
    override val id: String get() = creditCardIdentifier

    fun onWhatIsClick() {
        navigator.showWhatIsDialog()
    }
}
