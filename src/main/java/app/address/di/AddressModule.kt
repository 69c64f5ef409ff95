/*
 * Wires the address screen. It creates the create/update and delete use-case controllers and turns
 * their results into network-result streams and one combined loading flag. From these it assembles
 * AddressSubmitViewModel and AddressDeleteManager. Each controller's result is split into a data
 * LiveData and an error LiveData, and each half is mapped into an AddressNetworkResult flagged as
 * success or failure. The same controller instance must be passed to the result, progress and
 * manager factories. Otherwise those consumers would observe a controller other than the one
 * running requests.
 */
package app.address.di

import account.state.AddressFormState as DeliveryInfoFormState
import account.state.PersonalInfoFormState
import address.DeleteAddressUseCase
import address.UpdateAddressUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.address.CreateOrUpdateAddressRequest
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.ui.profile.address.AddressDeleteManager
import com.v2.ui.profile.address.AddressFormState
import com.v2.ui.profile.address.AddressFragment
import com.v2.ui.profile.address.AddressNetworkResult
import com.v2.ui.profile.address.AddressNetworkResultEventObserver
import com.v2.ui.profile.address.AddressSubmitViewModel
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse
import com.v2.ui.profile.address.model.DeleteAddressResponse
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mapWithDefault
import extensions.mergeSources
import javax.inject.Provider

class AddressModule {

    /**
     * The manager receives the fragment's address as read at this call, the shared DialogHelper
     * object, and the delete controller. Its result content should come from
     * createDeleteResultContent built on that same controller.
     */
    fun createAddressDeleteManager(
        addressFragment: AddressFragment,
        deleteDataSource: UseCaseController<Int, DeleteAddressResponse>,
        addressDeleteResultMessageLiveData: MutableContent<AddressNetworkResult>
    ): AddressDeleteManager {
        return AddressDeleteManager(
            addressFragment, DialogHelper,
            addressFragment.address,
            deleteDataSource,
            addressDeleteResultMessageLiveData
        )
    }

    fun createDeleteResultContent(
        deleteAddressDataSource: UseCaseController<Int, DeleteAddressResponse>
    ): MutableContent<AddressNetworkResult> {
        // A successful delete response is reduced to its result field. The value reaching
        // mapWithDefault is nullable, hence the safe call.
        val orderResultLiveData =
            deleteAddressDataSource.result.getData().mapWithDefault {
                it?.result
            }
        // Errors are reduced to their message, so an error without a message yields a null text.
        val errorTitleLiveData =
            deleteAddressDataSource.result.getErrors().mapWithDefault {
                it?.message
            }

        // The mediator merges both streams. A data emission becomes AddressNetworkResult(result,
        // true) and an error emission becomes AddressNetworkResult(message, false), so observers
        // tell success from failure by the flag.
        val contentMediator: MutableContent<AddressNetworkResult> =
            MutableContent<AddressNetworkResult>().apply {
                addSource(orderResultLiveData) {
                    AddressNetworkResult(it, true)
                }
                addSource(errorTitleLiveData) {
                    AddressNetworkResult(it, false)
                }
            }
        return contentMediator
    }

    /**
     * Wraps the fragment's address once; later changes to fragment.address are not reflected in
     * this LiveData.
     */
    fun createAddressLiveData(
        fragment: AddressFragment
    ): LiveData<ClsAddress> {
        val clsAddress = fragment.address
        return MutableLiveData(clsAddress)
    }

    /**
     * The observer shares the DialogHelper object with the delete manager and also receives the
     * analytics sender.
     */
    fun createNetworkResultEventObserver(
        fragment: AddressFragment,
        paymentAddressErrorEventSender: PaymentAddressErrorEventSender
    ): AddressNetworkResultEventObserver =
        AddressNetworkResultEventObserver(fragment, DialogHelper, paymentAddressErrorEventSender)

    fun createProgressLiveData(
        createOrUpdateDataSource: UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>,
        deleteDataSource: UseCaseController<Int, DeleteAddressResponse>
    ): LiveData<Boolean> {
        // Each load state becomes true only while it is LOADING, so every other state counts as
        // idle.
        val createOrUpdateLoadStateLiveData =
            createOrUpdateDataSource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
        val deleteLoadStateLiveData =
            deleteDataSource
                .loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

        // True while either request runs. For example, create/update LOADING and delete idle gives
        // true || false = true, and the flag is false only when neither is LOADING.
        return mergeSources(
            { loadingCreateOrUpdateAddress, deletingAddress ->
                loadingCreateOrUpdateAddress || deletingAddress
            },
            listOf(createOrUpdateLoadStateLiveData, deleteLoadStateLiveData)
        )
    }

    /**
     * The factory obtains AddressSubmitViewModel through the injected Provider.
     */
    fun provideViewModelFactory(vmProvider: Provider<AddressSubmitViewModel>): SingleVMViewModelFactory<AddressSubmitViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    /**
     * The constructor call passes the contact holder first and the delivery holder second, the
     * reverse of the order they are declared here.
     */
    fun createAddressSubmitViewModel(
        addressDeliveryInformationLiveDataHolder: DeliveryInfoFormState,
        addressContactInformationLiveDataHolder: PersonalInfoFormState,
        addressRepository: AddressFormState,
        progressLiveData: LiveData<Boolean>,
        networkResultMessageEventObservable: ContentStream<AddressNetworkResult>,
        createOrUpdateAddressResponseLiveData: LiveData<CreateOrUpdateAddressResponse>,
        paymentAddressErrorEventSender: PaymentAddressErrorEventSender
    ): AddressSubmitViewModel {
        return AddressSubmitViewModel(
            addressContactInformationLiveDataHolder,
            addressDeliveryInformationLiveDataHolder,
            addressRepository,
            progressLiveData,
            networkResultMessageEventObservable,
            createOrUpdateAddressResponseLiveData,
            paymentAddressErrorEventSender
        )
    }

    /**
     * Create and update share one use case, so one controller and one response stream serve both
     * actions.
     */
    fun createCreateOrUpdateDataSource(createOrUpdateAddressUseCase: UpdateAddressUseCase): UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> {
        return UseCaseControllerImpl.create(createOrUpdateAddressUseCase)
    }

    /**
     * Exposes only the data half of the result. Errors reach the view model through
     * createCreateOrUpdateResultContent instead.
     */
    fun createCreateOrUpdateResponseLiveData(createOrUpdateDataSource: UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>): LiveData<CreateOrUpdateAddressResponse?> = createOrUpdateDataSource.result
        .getData()

    /**
     * Delete requests carry an Int, the request type that the delete manager and the progress flag
     * also expect.
     */
    fun createDeleteDataSource(deleteAddressUseCase: DeleteAddressUseCase): UseCaseController<Int, DeleteAddressResponse> {
        return UseCaseControllerImpl.create(deleteAddressUseCase)
    }

    /**
     * Reads isSingleCheckout once at call time, and later changes are not followed.
     */
    fun isEditMode(fragment: AddressFragment): Boolean {
        return fragment.isSingleCheckout
    }

    /**
     * Mirrors createDeleteResultContent for create/update, returned as the ContentStream type that
     * createAddressSubmitViewModel takes. An error whose message is m becomes
     * AddressNetworkResult(m, false).
     */
    fun createCreateOrUpdateResultContent(
        createOrUpdateDataSource: UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>
    ): ContentStream<AddressNetworkResult> {
        val orderResultLiveData =
            createOrUpdateDataSource.result.getData().mapWithDefault {
                it?.result
            }
        val errorTitleLiveData =
            createOrUpdateDataSource.result.getErrors().mapWithDefault {
                it?.message
            }

        val contentMediator = MutableContent<AddressNetworkResult>().apply {
            addSource(orderResultLiveData) {
                AddressNetworkResult(it, true)
            }
            addSource(errorTitleLiveData) {
                AddressNetworkResult(it, false)
            }
        }

        return contentMediator
    }

}
