/*
 * Derives the LiveData streams for a payment card info screen from card-selection, restriction and
 * card-list inputs: titles, flags, CVV visibility, the card list and a count title. Most outputs
 * are mapped from the CardSelectionController's selectedCard stream, so they change whenever a
 * card is selected or cleared. getRegisteredCards also pushes the flagged card into that
 * controller, which in turn drives the selection-based streams. The class keeps no fields of its
 * own, and every piece of state lives in the passed streams and controller.
 */
package app.payment.cardinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.cards.di.CardSelectionController
import app.checkout.di2.RegisteredCardInfo
import app.checkout.di2.RestrictionInfo
import com.elrino.R
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.PaymentProviderChecker
import com.v2.payment.v2.data.MobileWalletType
import com.v2.payment.v2.data.RegisteredCard
import extensions.distinctUntilChanged
import extensions.doOnNext
import extensions.mapLiveData
import extensions.orFalse
import payment.registeredcard.cell.RegisteredCardCellModel

class PaymentCardInfoMapper {
    fun isRestricted(restrictionInfo: LiveData<RestrictionInfo>) =
        restrictionInfo.distinctUntilChanged().mapLiveData { it?.threeDMandatory.orFalse() }
    fun getRadioTitle(resourceHelper: ContextResources, selectionController: CardSelectionController): LiveData<String> {
        return selectionController.selectedCard.mapLiveData {
            // A null selection gives the generic card title, and any selected card gives the
            // registered-card title.
            val titleRes = if(it != null) {
                R.string.payment_card_info_radio_title_card_registered
            } else {
                R.string.payment_card_info_radio_title_card
            }
            resourceHelper.getString(titleRes)
        }
    }
    fun getThreeDMandatory(threeDMandatory: LiveData<Boolean>): MutableLiveData<Boolean> {
        // The identity map only re-exposes the input as a MutableLiveData, so the cast holds only
        // if mapLiveData returns a MutableLiveData instance.
        return threeDMandatory.mapLiveData { it } as MutableLiveData<Boolean>
    }
    fun getSelectionSubtitle(selectionController: CardSelectionController): MutableLiveData<String> {
        // Each selection change emits an empty string, so the subtitle stays blank whatever card
        // is chosen.
        return selectionController.selectedCard.mapLiveData { "" } as MutableLiveData<String>
    }

    // CVV is shown only when 3D check is on, a card is selected and the provider requires it
    fun getCvvVisibility(threeDCheckStatus: MutableLiveData<Boolean>, selectionController: CardSelectionController, paymentCompanyHelper: PaymentProviderChecker): LiveData<Boolean> {
        // Each source's handler recomputes the whole flag and reads the other input's current
        // state itself. For example, with 3D on, a card selected and isMobex true, the result is
        // true, and clearing the selection then emits false.
        val result = MediatorLiveData<Boolean>()
        result.addSource(threeDCheckStatus){
            updateCvvVisibilityBySelection(result, selectionController, paymentCompanyHelper,
                threeDCheckStatus = it
            )
        }
        result.addSource(selectionController.selectedCard){
            updateCvvVisibilityByThreeD(result, threeDCheckStatus, paymentCompanyHelper,
                selectedCard = it
            )
        }
        return result
    }

    private fun updateCvvVisibilityBySelection(cvvVisibility: MediatorLiveData<Boolean>, selectionController: CardSelectionController, paymentCompanyHelper: PaymentProviderChecker, threeDCheckStatus: Boolean) {
        // This path fires on a 3D change, so the selection is read from the controller instead of
        // from the emitted card.
        val isMobex = threeDCheckStatus && selectionController.hasSelectedCard() && paymentCompanyHelper.isMobex()
        cvvVisibility.setValue(isMobex)
    }

    private fun updateCvvVisibilityByThreeD(
        cvvVisibility: MediatorLiveData<Boolean>,
        threeDCheckStatus: MutableLiveData<Boolean>,
        paymentCompanyHelper: PaymentProviderChecker,
        selectedCard: RegisteredCardCellModel?
    ) {
        // The 3D value may be null before its first emission, and orFalse treats that as off.
        val isMobex = selectedCard != null && threeDCheckStatus.value.orFalse() && paymentCompanyHelper.isMobex()
        cvvVisibility.setValue(isMobex)
    }

    // Selects the card flagged as selected in the incoming info before exposing the card list
    fun getRegisteredCards(cardInfo: LiveData<RegisteredCardInfo>, selectionController: CardSelectionController): LiveData<List<RegisteredCard>> {
        // The controller is updated before the list is emitted, so selection-based streams already
        // reflect the flagged card. If no card is flagged, selectCard receives null, and a null
        // info or card list maps to an empty list.
        return cardInfo.doOnNext { info ->
            selectionController.selectCard(info?.cardInfos?.firstOrNull { it.selected })
        }.mapLiveData { it?.cardInfos ?: listOf() }
    }

    fun createAdapter(fragment: PaymentFragment, selectionController: CardSelectionController, items: LiveData<List<RegisteredCard>>): RegisteredCardsClickHandler {
        // The handler shares the same items stream and controller that drive the streams above.
        return RegisteredCardsClickHandler(fragment, items, selectionController)
    }

    fun isMasterpassSelected(selectionController: CardSelectionController): LiveData<Boolean> {
        // This is true only when a card is selected and its cardType is MASTERPASS.
        return selectionController.selectedCard.mapLiveData{ selectedCard ->
            selectedCard != null && selectedCard.cardType == MobileWalletType.MASTERPASS
        }
    }

    fun getCardCountTitle(items: LiveData<List<RegisteredCard>>, resourceHelper: ContextResources): LiveData<String?> {
        // An empty list yields a null title, and three cards yield the formatted title with 3.
        return items.mapLiveData { if(it.isEmpty()) null else resourceHelper.getFormattedString(R.string.payment_card_info_show_registered_cards_title, it.size) }
    }

    fun canSelectCompany(selectionController: CardSelectionController, paymentCompanyHelper: PaymentProviderChecker): LiveData<Boolean> {
        // Both a selected card and hasProvider() are required.
        return selectionController.selectedCard.mapLiveData { it != null && paymentCompanyHelper.hasProvider() }
    }
}
