/*
 * Holds which saved card is selected and pushes that choice into the payment flow. Each new
 * pre-payment card list re-derives the selected identifier, either keeping a selection that is
 * still present or auto-selecting the first card. Per-card Boolean LiveData from observeSelection
 * mirror the shared identifier and, when set to true, change it. Choosing a card updates the
 * PaymentMethodSwitcher, clears the security code and loads order info, so attachSelectionManager
 * must run before any card gets selected.
 */
package app.installment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ResultState
import app.converter.PaymentRequestConverter
import app.payment.dto.CreditCard2
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import app.payment.dto.SavedCard
import app.payment.prepayment.PaymentMethodSwitcher
import app.provider.module.CardValidator
import com.obvevex.rentalin.shopping.payment.CreditCardUtils
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.distinctUntilChanged
import extensions.mapLiveData
import extensions.mapWithDefault
import payment.PaymentService

/**
 * Keeps the selection state of the saved cards.
 */
class CardSelectionViewModel(
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest,
    private val paymentService: PaymentService,
    cardInformationHelper: CardValidator,
    private val paymentConverter: PaymentRequestConverter
) {
    /**
     * Non-success results map to null through CardListMapper. cardList and findCardByIdentifier
     * read this list's current value.
     */
    private val cards: LiveData<List<SavedCard>> = prePaymentResource.result
        .mapWithDefault(defValue = emptyList(), transform = CardListMapper)
    /**
     * selectDefaultCard recomputes this on every new card list. clearSelection and the per-card
     * setters write to it directly, so it must stay mutable. An empty string means nothing is
     * selected.
     */
    private val selectedCardIdentifier: MutableLiveData<String> = cards
        .mapWithDefault(defValue = "") { selectDefaultCard(it) } as MutableLiveData<String>
    private val securityCode: MutableLiveData<String> = MutableLiveData("")
    private lateinit var selectionManager: PaymentMethodSwitcher

    val cvvVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Repeated identical identifiers are dropped first, then any non-empty identifier maps to
     * true; for example, "" gives false.
     */
    val hasSelectedCard: LiveData<Boolean> = selectedCardIdentifier.distinctUntilChanged()
        .mapLiveData(NonBlankPredicate)

    val cardList: List<SavedCard> get() = cards.value.orEmpty()

    val cardsLiveData: LiveData<List<SavedCard>> get() = cards
    val securityCodeLiveData: LiveData<String> get() = securityCode

    val selectedCardNumber: String?
        get() = findCardByIdentifier(selectedCardIdentifier.value)?.maskedCardNumber

    fun getSecurityCode(): String? = securityCode.value

    fun hasCards(): LiveData<Boolean> = cards.mapLiveData(HasCardsPredicate)

    fun isSelected(cardIdentifier: String): Boolean = selectedCardIdentifier.value == cardIdentifier

    /**
     * The initial value goes through the overridden setValue. It is only true when this card is
     * already selected, so it never re-applies a selection here.
     */
    fun observeSelection(cardIdentifier: String): MutableLiveData<Boolean> {
        val selectionLiveData = createSelectionLiveData(cardIdentifier)
        selectionLiveData.value = selectedCardIdentifier.value == cardIdentifier
        val observer = makeCardSelectionObserver(cardIdentifier, selectionLiveData)
        // While the returned LiveData is observed, each change of the shared identifier is pushed
        // as true for this card and false for every other card.
        selectionLiveData.addSource(selectedCardIdentifier, observer)
        return selectionLiveData
    }

    /** Seçili kartın bilgileri ödeme kartına yazılır. */
    fun applySelectedCard() {
        fillCardPaymentInfo(findCardByIdentifier(selectedCardIdentifier.value))
    }

    /** PaymentMethodSwitcher bağlanır. */
    fun attachSelectionManager(selectionManager: PaymentMethodSwitcher) {
        this.selectionManager = selectionManager
        selectionManager.setMobexCreditCardRepository(this)
    }

    /** Kart seçimi temizlenir. */
    fun clearSelection() {
        // Skips the write when the identifier is already empty, so observers are not notified when
        // nothing changed.
        if (selectedCardIdentifier.value != "") {
            selectedCardIdentifier.value = ""
        }
    }

    /** Güvenlik kodu güncellenir. */
    fun setSecurityCode(securityCode: String) {
        this.securityCode.value = securityCode
        // Also writes the code straight to the payment service's saved credit card, so it is in
        // place without calling applySelectedCard.
        paymentService.getSavedCreditCard().cvv = securityCode
    }

    /**
     * A selected card still in the new list stays selected. Otherwise the first card is
     * auto-selected; an empty or null list selects nothing.
     */
    private fun selectDefaultCard(list: List<SavedCard>?): String {
        val current = selectedCardIdentifier.value
        // Keeps the existing choice, without repeating its side effects, when a card with the same
        // key is still in the new list.
        if (!current.isNullOrEmpty() && list.orEmpty().any { getCardKeyFunction()(it) == current }) return current
        if (list != null && !list.isEmpty()) {
            val card = list.first()
            // Auto-selection runs the full selection path, including the order info load, while
            // the mapped value is being computed.
            applyCardSelection(card)
            return CardSelectionViewModel.getCardKeyFunction()(card)
        }
        return ""
    }

    /** Seçilen kart için OrderInfo yüklenir. */
    private fun postOrderInfo(card: SavedCard) {
        fillCardPaymentInfo(card)
        orderInfoRequest.setCcBinNumber(card.binNumber)
        // applyCardSelection has just cleared the code, so this is normally empty for a freshly
        // chosen card.
        val cvv = securityCode.value ?: ""
        // Only the masked number and the security code are filled; the other fields are empty
        // strings.
        orderInfoRequest.setCreditCard(CreditCard2(card.maskedCardNumber, "", "", cvv, "", ""))
        orderInfoRequest.setReturnFields(listOf(
            PaymentSection.INSTALLMENT, PaymentSection.DEBIT_CARD_CONTROL,
            PaymentSection.DISCOUNT, PaymentSection.ORDER_SUMMARY
        ))
        val paymentMethod = paymentService.getPaymentMethod()
        val paymentTypeCode = paymentConverter.toPaymentTypeCode(paymentMethod)
        orderInfoRequest.setPaymentType(paymentTypeCode)
        orderInfoResource.load(UseCaseRequest(orderInfoRequest))
    }

    private fun findCardByIdentifier(cardIdentifier: String?): SavedCard? {
        if (cardIdentifier == null || cardIdentifier == "") return null
        val keyOf = CardSelectionViewModel.getCardKeyFunction()
        return cards.value?.firstOrNull { keyOf(it) == cardIdentifier }
    }

    private fun makeCardSelectionObserver(cardIdentifier: String, selectedMediatorLiveData: MediatorLiveData<Boolean>): Observer<String> = Observer { updateSelectionState(cardIdentifier, selectedMediatorLiveData, it) }

    private fun createSelectionLiveData(cardIdentifier: String): MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            // Only a true for a card that is not yet selected changes state. It writes the
            // identifier, which flips the other cards' LiveData to false through their observers,
            // and then applies the card.
            if (value == true && selectedCardIdentifier.value != cardIdentifier) {
                selectedCardIdentifier.value = cardIdentifier
                val card = findCardByIdentifier(cardIdentifier)
                applyCardSelection(card)
            }
            // The value is stored in every case, so a false set from the UI just updates this
            // card's flag.
            super.setValue(value)
        }
    }

    private fun updateSelectionManager(cardIdentifier: String) {
        val enabled = cardIdentifier != ""
        // An empty identifier turns the switcher's saved-card option off, and any non-empty key
        // turns it on.
        selectionManager.selectMobex(enabled)
    }

    private fun applyCardSelection(card: SavedCard?) {
        if (card == null) return
        val key = CardSelectionViewModel.getCardKeyFunction()(card)
        updateSelectionManager(key)
        // Clearing the code first resets the saved credit card's cvv, so the following order info
        // request carries an empty code.
        setSecurityCode("")
        postOrderInfo(card)
    }

    private fun fillCardPaymentInfo(card: SavedCard?) {
        val creditCard = paymentService.getSavedCreditCard()
        creditCard.cardToken = card?.cardToken
        creditCard.maskedCardNumber = card?.maskedCardNumber
        // A null card clears the token and masked number but still sets the source to saved card.
        creditCard.cvv = securityCode.value ?: ""
        paymentService.setCreditCardType(CreditCardUtils.CreditCardSource.SAVED_CREDITCARD)
    }

    companion object {
        fun getCardKeyFunction(): (SavedCard) -> String = CardKeyExtractor

        private fun updateSelectionState(cardIdentifier: String, selectedMediatorLiveData: MediatorLiveData<Boolean>, s: String?) {
            val b = s == cardIdentifier
            // Writing only on change avoids redundant notifications. A true written here already
            // matches the identifier, so the setValue override does not reselect.
            if (selectedMediatorLiveData.value != b) selectedMediatorLiveData.value = b
        }

        private object CardKeyExtractor : (SavedCard) -> String {
            /**
             * The key is the token followed by the masked number; for example, token "T1" and
             * "4111****1111" give "T14111****1111".
             */
            override fun invoke(card: SavedCard): String = "${card.cardToken}${card.maskedCardNumber}"
        }
    }

    private object NonBlankPredicate : (String?) -> Boolean { override fun invoke(s: String?): Boolean = s != null && s != "" }
    private object CardListMapper : (ResultState<GetPrePaymentDataResponse>) -> List<SavedCard>? {
        /**
         * Any state other than Success yields null, which selectDefaultCard treats as no cards.
         */
        override fun invoke(d: ResultState<GetPrePaymentDataResponse>): List<SavedCard>? = (d as? ResultState.Success<GetPrePaymentDataResponse>)?.data?.registeredCardInfo?.getGalsaVoCards()
    }
    private object HasCardsPredicate : (List<SavedCard>) -> Boolean { override fun invoke(it: List<SavedCard>): Boolean = !it.isEmpty() }
}
