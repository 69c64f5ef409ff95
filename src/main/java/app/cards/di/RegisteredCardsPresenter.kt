/*
 * Screen model for choosing a saved card. It reads cells built elsewhere and leaves selection
 * state to CardSelectionController. Creating it reports the view and hides the warning, and submit
 * commits the marked card.
 */
package app.cards.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.di.cache.MasterpassTracker
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.cardinfo.RegisteredCardActions
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentTrigger

class RegisteredCardsPresenter(
    val items: LiveData<List<CellDescription>>,
    val requestType: Int,
    private val selectionController: CardSelectionController,
    private val cardInfoRepository: RegisteredCardActions,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter,
    private val paymentMasterpassAnalyticsReporter: MasterpassTracker
) :  BaseViewModel() {

    val cardSelected = ContentTrigger()

    /**
     * Returns the controller's own LiveData, so the screen and the click handlers share one flag.
     */
    fun getWarningVisible(): MutableLiveData<Boolean> = selectionController.warningVisible

    init {
        paymentAnalyticsHelper.trackViewCards()
        selectionController.resetWarning()
    }

    fun submit() {
        paymentAnalyticsHelper.trackChangeCard()
        val card = selectionController.findSelectedCard(items.value)
        // With no marked cell the repository is not called, but the trigger and the report still
        // fire.
        if (card != null) {
            cardInfoRepository.selectRegisteredCard(card)
        }
        cardSelected.trigger()
        paymentMasterpassAnalyticsReporter.reportSavedCardSelection()
    }

    fun onDismiss() {
        paymentMasterpassAnalyticsReporter.reportMasterpassCardsView()
    }
}
