/*
 * Builds the objects behind the guest address screen and wires them together. Three use cases
 * (create or update address, select basket items for payment, and buy now) are each wrapped in a
 * UseCaseController. Their load states and results are turned into LiveData streams for progress,
 * success responses and error messages, which GuestAddressViewModel consumes. Those streams only
 * observe the controller instances they are given, so the same instances must also reach the
 * payment presenters that trigger the requests. Values read from the fragment, mainly calledFrom
 * and isSingleCheckout, pick the presenter and configure the navigator and basket id updater.
 */
package app.payment.factory3

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppState
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.membership.form.AddressFormState
import app.membership.form.PersonalInfoFormState
import app.request.SelectItemsForPaymentRequest
import basket.delivery.SameCityDeliveryHelper
import buynow.AddItemsUseCase
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.payment.guest.AddressErrorEventObserver
import com.v2.payment.guest.GuestAddressForm
import com.v2.payment.guest.GuestAddressFragment
import com.v2.payment.guest.GuestAddressNavigator
import com.v2.payment.guest.GuestAddressViewModel
import com.v2.payment.guest.GuestBasketIdUpdater
import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mapWithDefault
import extensions.mergeSources
import guestaddress.GuestBasketSelectItemsUseCase
import guestaddress.GuestCreateOrUpdateAddressUseCase
import guestaddress.GuestCreateOrUpdateAddressUseCaseRequest
import javax.inject.Provider
import payment.PaymentService
import payment.basket.flow.BelbeTiaPresenter
import payment.basket.flow.BuyNowPaymentPresenter
import presenter.PaymentPresenter
import user.UserSessionManager

class GuestAddressModule {

    fun provideGuestAddressPresenter(
        fragment: GuestAddressFragment
    ): AddressErrorEventObserver {
        // The observer pairs the fragment with the shared DialogHelper object, so dialogs it
        // raises are shown from this fragment.
        return AddressErrorEventObserver(fragment, DialogHelper)
    }

    fun provideAddressLiveData(): MutableLiveData<ClsAddress> {
        // AppState.address is read once here as the starting value; later changes to AppState do
        // not flow into this LiveData by themselves.
        return MutableLiveData(AppState.address)
    }


    fun provideProgressLiveData(
        createOrUpdateDataSource: UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>,
        selectItemsForPaymentDataSource: UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>,
        buyNowSource: UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>
    ): MutableLiveData<Boolean> {
        // Each controller's load state becomes a Boolean that is true only while that controller
        // is in LOADING.
        val loadingStates = listOf(
            createOrUpdateDataSource.loadState.mapLiveData { loadState -> loadState == UseCaseController.LoadState.LOADING },
            selectItemsForPaymentDataSource.loadState.mapLiveData { loadState -> loadState == UseCaseController.LoadState.LOADING },
            buyNowSource.loadState.mapLiveData { loadState -> loadState == UseCaseController.LoadState.LOADING }
        )

        // The flags are combined with a logical OR through mergeSources; for example, create idle
        // and select loading yields true, so progress stays visible.
        return mergeSources({ isLoadingCreate: Boolean, isLoadingSelect: Boolean -> isLoadingCreate or isLoadingSelect }, loadingStates)
    }


    fun provideAddressSubmitStrategy(
        context : Context,
        selectItemsForPaymentDataSource: UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>,
        buyNowSource: UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>,
        fragment: GuestAddressFragment,
        progressLiveData: MutableLiveData<Boolean>
    ): PaymentPresenter {
        // This is the same singleton accessor that providePaymentService returns.
        val paymentService = PaymentService.getInstance()

        // calledFrom 3 selects the buy-now presenter
        return if (fragment.calledFrom == 3) {
            // The buy-now presenter drives the buy-now controller, whose response reaches the view
            // model through provideSelectItemsResponseEvent.
            BuyNowPaymentPresenter(buyNowSource, paymentService)
        } else {
            // Every calledFrom value other than 3 takes this branch. Here the select-items
            // controller is used and the shared progress LiveData is handed over as well.
            BelbeTiaPresenter(paymentService, context, selectItemsForPaymentDataSource, progressLiveData)
        }
    }

    fun provideGuestAddressViewModelFactory(vmProvider: Provider<GuestAddressViewModel>): SingleVMViewModelFactory<GuestAddressViewModel> {
        // The factory defers to the Provider, so it creates the view model only when the ViewModel
        // framework asks for one.
        return SingleVMViewModelFactory(vmProvider)
    }

    /**
     * Arguments are passed to the constructor by position, and isNewAddress goes tenth rather than
     * first, so this call must be kept in step with the constructor's parameter order.
     */
    fun provideGuestAddressViewModel(
        isNewAddress: Boolean,
        addressContactInformationLiveDataHolder: PersonalInfoFormState,
        addressDeliveryInformationLiveDataHolder: AddressFormState,
        addressRepository: GuestAddressForm,
        progressLiveData: MutableLiveData<Boolean>,
        networkResultMessageEventObservable: ContentStream<String?>,
        paymentService: PaymentService,
        deliveryTypeHelper: SameCityDeliveryHelper,
        guestCreateOrUpdateAddressResponseEventObservable: ContentStream<GuestCreateOrUpdateAddressResponse?>,
        selectItemsForPaymentResponseEventObservable: MutableContent<ClsSelectItemsForPaymentResponse?>,
        paymentAddressErrorEventSender: PaymentAddressErrorEventSender,
    ): GuestAddressViewModel {
        return GuestAddressViewModel(
            addressContactInformationLiveDataHolder,
            addressDeliveryInformationLiveDataHolder,
            addressRepository,
            progressLiveData,
            networkResultMessageEventObservable,
            paymentService,
            deliveryTypeHelper,
            guestCreateOrUpdateAddressResponseEventObservable,
            selectItemsForPaymentResponseEventObservable,
            isNewAddress,
            paymentAddressErrorEventSender
        )
    }

    fun provideCreateOrUpdateResponseEvent(
        createOrUpdateDataSource: UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>
    ): ContentStream<GuestCreateOrUpdateAddressResponse?> {
        // getData exposes only the successful responses of the create or update controller; errors
        // go out separately through provideCreateOrUpdateErrorMessage.
        val responseLiveData: LiveData<GuestCreateOrUpdateAddressResponse?> =
            createOrUpdateDataSource.result.getData()

        val result = MutableContent<GuestCreateOrUpdateAddressResponse?>()
        // Responses are forwarded unchanged, so each new result is emitted once more as an event.
        result.addSource(responseLiveData) { it }

        return result
    }

    fun provideDeliveryTypeHelper(): SameCityDeliveryHelper {
        // A new helper is created on every call, so no state is shared across screens through it.
        return SameCityDeliveryHelper()
    }

    fun provideBuynowDataSource(
        buyNowUseCase: AddItemsUseCase
    ): UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse> {
        // Every call creates a new controller, so callers wanting shared state must reuse the
        // returned instance.
        return UseCaseControllerImpl.factory.create(buyNowUseCase)
    }

    fun provideCreateOrUpdateDataSource(
        createOrUpdateAddressUseCase: GuestCreateOrUpdateAddressUseCase
    ): UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse> {
        // Like the other controller providers, this returns a fresh instance on each call.
        return UseCaseControllerImpl.factory.create(createOrUpdateAddressUseCase)
    }

    fun provideDefaultBoundary(): AppState {
        // Returns the AppState object itself, so AppState is the default boundary.
        return AppState
    }

    fun provideGuestAddressState(
        fragment :GuestAddressFragment
    ): GuestAddressNavigator {
        // Fragment properties are read once while the navigator is built; later changes on the
        // fragment are not seen by this navigator.
        return GuestAddressNavigator(
            sourceId = fragment.calledFrom,
            isPaymentFlow = fragment.isSingleCheckout,
            dialogInfo = fragment.backDialogListener,
            promotion = fragment.promotionViewData,
            fragment = fragment
        )
    }

    fun provideIsNewAddress(fragment: GuestAddressFragment): Boolean {
        // A screen counts as a new address exactly when the fragment is in single checkout.
        return fragment.isSingleCheckout
    }

    fun provideCreateOrUpdateErrorMessage(
        createOrUpdateDataSource: UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>
    ): ContentStream<String> {
        // Each error holder is reduced to its message; a null holder gives a null message, with
        // mapWithDefault providing the fallback.
        val responseLiveData = createOrUpdateDataSource.result.getErrors()
            .mapWithDefault(transform = { errorHolder -> errorHolder?.message })

        return MutableContent<String>().apply { addSource(responseLiveData, mapper = { it }) }
    }

    fun providePaymentService(): PaymentService {
        return PaymentService.getInstance()
    }

    fun provideReporter(): (ReporterData<String, Any>) -> Unit {
        // A function reference to Reporter.report, so callers can report without depending on
        // Reporter directly.
        return Reporter::report
    }

    fun provideSelectItemsResponseEvent(
        selectItemsForPaymentDataSource: UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>,
        buyNowSource: UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>,
    ): MutableContent<ClsSelectItemsForPaymentResponse?> {
        // Successful select-items and buy-now responses share one type, so both can feed a single
        // stream.
        val responseLiveData = selectItemsForPaymentDataSource.result.getData()
        val buynowResponseLiveData = buyNowSource.result.getData()

        val result = MutableContent<ClsSelectItemsForPaymentResponse?>()
        // Both sources feed the same MutableContent, so the latest response from either flow is
        // what observers receive.
        result.addSource(responseLiveData, mapper = { it })
        result.addSource(buynowResponseLiveData, mapper = { it })

        return result
    }

    fun provideSelectItemsDataSource(
        selectItemForPaymentUseCase: GuestBasketSelectItemsUseCase
    ): UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse> {
        return UseCaseControllerImpl.factory.create(selectItemForPaymentUseCase)
    }


    fun provideGuestAddressController(
        fragment: GuestAddressFragment,
        paymentService: PaymentService,
        userManager: UserSessionManager
    ): GuestBasketIdUpdater {
        // The updater gets the same calledFrom value that chooses the presenter.
        return GuestBasketIdUpdater(
            fragment.calledFrom,
            paymentService,
            userManager
        )
    }

}
