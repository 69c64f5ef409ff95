/*
 * Adapts a LoyaltyAgreementTexts store for a view. It exposes the store's errorMessage,
 * agreementText, clickableParts and checked values, derives an enabled flag from errorMessage, and
 * writes the checked state back. Any text click is forwarded to LoyaltyAgreementLauncher.
 */
package app.providers.payment

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.loyalty.di.LoyaltyAgreementLauncher
import extensions.mapLiveData
import loyalty.agreement.LoyaltyAgreementTexts

class AgreementViewModel(
    private val agreementRepository: LoyaltyAgreementTexts,
    private val agreementNavigator: LoyaltyAgreementLauncher
) : BaseViewModel() {

    fun getAgreementText(): LiveData<String?> = agreementRepository.errorMessage

    fun getAgreementUrl(): String = agreementRepository.agreementText

    fun getAgreementUrls(): Array<String> = agreementRepository.clickableParts

    /**
     * Emits true for a non-null errorMessage value and false for null.
     */
    fun isAcceptButtonEnabled(): LiveData<Boolean> =
        agreementRepository.errorMessage.mapLiveData { it != null }

    fun getAcceptedState(): LiveData<Boolean> = agreementRepository.checked

    fun setAccepted(accepted: Boolean) {
        agreementRepository.setChecked(accepted)
    }

    fun onTextClicked(clickedText: String) {
        agreementNavigator.showAgreement()
    }
}
