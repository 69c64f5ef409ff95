/*
 * Keeps a paged list of saved addresses and tracks which one the user has picked. loadAddresses
 * fetches pages of 10 through the use case, and the success callback appends each page to
 * addressList and posts it. itemsLiveData maps that list into cells, using the current selection
 * and the click and edit callbacks. Item clicks change the selection and hasChanges. Confirmation,
 * edit clicks, edits of the original address and load failures go out as AddressListEvent values
 * on eventChannel.
 */
package payment.address2

import address.list.GetAddressListUseCase
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import app.factory3.AddressCellFactory
import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import extensions.mapLiveData

class AddressListViewModel internal constructor(
    private var originalAddressId: Int,
    private val addressListConverter: AddressCellFactory,
    private val getAddressListUseCase: GetAddressListUseCase,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter,
) : BaseViewModel() {

    /**
     * pageOffset moves in steps of 10, the page size sent in buildPageRequest. endReached starts
     * true, so loadNextPage does nothing until a response shows a full page.
     */
    private var pageOffset: Int = 0
    private var endReached: Boolean = true
    /**
     * Pages pile up in this one list, and the same instance is posted after each load.
     */
    private val addressList = arrayListOf<ClsAddress>()
    private val addressListLiveData = MutableLiveData<List<ClsAddress>>()
    private var selectedAddressId = originalAddressId
    /**
     * The cast lets onItemClick assign cells directly. selectedAddressId is read each time a new
     * list is mapped.
     */
    private val itemsLiveData: MutableLiveData<List<CellDescription>> =
        addressListLiveData.mapLiveData { addressList ->
            addressListConverter.createAddressCells(
                addressList,
                selectedAddressId,
                ::onItemClick,
                ::onEditClick
            )
        } as MutableLiveData<List<CellDescription>>
    private val isLoadingLiveData = MutableLiveData<Boolean>(false)
    private val hasChangesLiveData = MutableLiveData<Boolean>(false)
    private val eventChannel = MutableContent<AddressListEvent>()
    val hasChanges: MutableLiveData<Boolean>
        get() = hasChangesLiveData
    val isLoading: MutableLiveData<Boolean>
        get() = isLoadingLiveData
    val items: MutableLiveData<List<CellDescription>>
        get() = itemsLiveData
    val events: MutableContent<AddressListEvent>
        get() = eventChannel

    init {
        loadAddresses(true)
        paymentAnalyticsHelper.trackViewRegisteredAddress()
    }

    fun confirmSelection() {
        paymentAnalyticsHelper.trackChangeAddress()
        eventChannel.setValue(AddressListEvent.OnAddressChanged(selectedAddressId))
    }

    fun onAddressEdited(newId: Int, oldId: Int) {
        // With oldId 0 no ids are remapped, and the list just reloads from the first page.
        if (oldId == 0) {
            loadAddresses(true)
            return
        }
        if (selectedAddressId == oldId) {
            selectedAddressId = newId
        }
        // OnCurrentAddressEdited is sent before originalAddressId takes the new id, so hasChanges
        // compares against the edited address afterwards.
        if (originalAddressId == oldId) {
            eventChannel.setValue(
                AddressListEvent.OnCurrentAddressEdited(newId)
            )
            originalAddressId = newId
        }
        loadAddresses(true)
    }

    fun loadNextPage() {
        if (endReached) return
        // Each call requests the next block of 10: offset 0, then 10, then 20.
        pageOffset += 10
        loadAddresses(false)
    }

    fun loadAddresses(reset: Boolean) {
        // A reset starts again from offset 0 with an empty list. Otherwise the next page is
        // appended to the pages already loaded.
        if (reset) {
            pageOffset = 0
            addressList.clear()
        }
        isLoadingLiveData.postValue(true)
        val requestData = buildPageRequest()

        getAddressListUseCase.execute(
            onSuccess = ::getAddressListResponseSuccess,
            onFail = ::responseFail,
            request = requestData
        )
    }

    private fun buildPageRequest(): GetAddressListUseCase.GetAddressListRequestData {
        return GetAddressListUseCase.GetAddressListRequestData(
            pageOffset.toString(), 10.toString()
        )
    }

    private fun getAddressListResponseSuccess(response: ClsAllAddressesResponse) {
        isLoadingLiveData.postValue(false)
        val addresses = response.addresses
        // A page of 7 marks the end. A full page of 10 leaves endReached false, so one more
        // request is made even if that page comes back empty.
        endReached = addresses.size < 10
        addressList.addAll(addresses.asList())
        addressListLiveData.postValue(addressList)
    }

    private fun onItemClick(selectedAddressId: Int) {
        this.selectedAddressId = selectedAddressId
        hasChangesLiveData.value =
            this.selectedAddressId != originalAddressId
        // Cells are rebuilt at once with the new selection. The !! throws if no list has been
        // posted yet.
        itemsLiveData.value = addressListConverter.createAddressCells(
            addressListLiveData.value!!,
            this.selectedAddressId,
            ::onItemClick,
            ::onEditClick
        )
    }

    private fun onEditClick(addressId: Int) {
        eventChannel.setValue(
            AddressListEvent.OnNavigateEditAddress(
                findAddressById(
                    addressId
                )
            )
        )
    }

    private fun responseFail(error: Throwable) {
        isLoadingLiveData.postValue(false)
        // A throwable without a message yields an empty error string.
        eventChannel.setValue(AddressListEvent.OnShowErrorMessage(error.message.orEmpty()))
    }

    private fun findAddressById(addressId: Int): ClsAddress {
        // first throws NoSuchElementException when no loaded address has this id.
        return addressListLiveData.value!!.first { it.id == addressId }
    }

    sealed class AddressListEvent {
        data class OnNavigateEditAddress(val address: ClsAddress) : AddressListEvent()
        data class OnShowErrorMessage(val message: String) : AddressListEvent()
        data class OnCurrentAddressEdited(val addressId: Int) : AddressListEvent()
        data class OnAddressChanged(val addressId: Int) : AddressListEvent()
    }
}
