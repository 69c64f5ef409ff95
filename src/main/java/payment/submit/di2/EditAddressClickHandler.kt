/*
 * On click, records payment analytics step 4 and opens the basket address edit dialog. The dialog
 * gets the current address and AddressChangeListener, so a chosen address flows back to
 * PaymentService and the repository.
 */
package payment.submit.di2

import app.ClickAction
import app.inject.singleton.PaymentOptionsFacade
import app.payment.BasketAddressEditLauncher
import app.payment.dto.BasketDeliveryAddressInfo
import com.elrino.view.GGMainActivity
import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.connection.responseclasses.ClsCity
import payment.PaymentService

class EditAddressClickHandler(
    private val onAddressChangedListener: AddressChangeListener,
    private val addressInfoRepository: PaymentAddressRepository,
    private val mainActivity: GGMainActivity,
    private val paymentService: PaymentService,
    private val basketEditAddressDialogFragmentNavigator: BasketAddressEditLauncher,
    private val paymentSubmitAnalyticsHelper: PaymentOptionsFacade
) : ClickAction {
    override fun onClick() {
        paymentSubmitAnalyticsHelper.startPayment(4)
        basketEditAddressDialogFragmentNavigator.show(buildCurrentAddress(), onAddressChangedListener, mainActivity)
    }

    /**
     * Returns null while the repository has no address info yet. The id comes from
     * PaymentService.selectedAddress, and the city is built from cityText alone with id 0.
     */
    private fun buildCurrentAddress(): ClsAddress? {
        val addressData: BasketDeliveryAddressInfo? = addressInfoRepository.addressInfo.value
        return addressData?.let {
            ClsAddress().apply {
                id = paymentService.selectedAddress.id
                name = it.name
                address = it.address
                alias = it.alias
                city = ClsCity(0, it.cityText)
                surname = it.surname
                phone = it.phone
            }
        }
    }
}
