/*
 * Holds the saved-cards list screen's streams, all supplied from outside, and forwards actions.
 * loadCards asks the cards controller to load with a Unit request, and navigation goes through the
 * navigator.
 */
package app.paymentcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.profile.cards.CreditCardNavigator
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import datasource.UseCaseController
import datasource.UseCaseRequest
import payment.PaymentService

class CreditCardListViewModel(
    val cellDescriptions: MutableLiveData<List<CellDescription>>,
    val showProgress: LiveData<Boolean>,
    val errorMessageGet: ContentStream<String>,
    val errorMessageDelete: ContentStream<String>,
    private val paymentService: PaymentService,
    private val navigator: CreditCardNavigator,
    private val cardsDataSource: UseCaseController<Unit, GetCreditCardsResponse>
) : BaseViewModel() {
    /**
     * Read from the payment service on every access, so it is never cached here.
     */
    val isPaymentEnabled: Boolean
        get() = paymentService.isGalsaVoEnabled

    fun goBack() {
        navigator.openAddCard()
    }

    fun loadCards() {
        cardsDataSource.load(UseCaseRequest(Unit))
    }
}
