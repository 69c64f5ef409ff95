/*
 * Derives the collection detail screen's UI state as LiveData. The sources are the repository's
 * fetch, product and delete streams, plus the selection manager's streams. Each mediator keeps
 * whatever its most recently fired source computed. Property initializers and the init block run
 * top to bottom, so a field must be declared above any initializer that reads it. User actions go
 * to the selection manager, the data source manager or the repository, and deletes are also
 * reported to analytics.
 */
package collection.detail

import app.provider.simple.CollectionReporter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import app.collection.detail.CollectionProductListBuilder
import extensions.mapLiveData
import extensions.mapWithDefault
import extensions.orFalse
import extensions.orTrue
import app.collections.factory.CollectionDataSourceManager
import app.collections.factory.CollectionProductsViewModel
import app.messaging2.SelectionManager

class CollectionDetailViewModel(
    private val repository: CollectionProductsViewModel,
    private val selectionManager: SelectionManager,
    private val listUiCreator: CollectionProductListBuilder,
    private val dataSourceManager: CollectionDataSourceManager,
    private val isLoading: LiveData<Boolean>,
    private val errorController: CollectionErrorController,
    private val pageController: CollectionPagination,
    private val analyticsHelper: CollectionReporter
) : BaseViewModel() {

    private val detailResponse = repository.getFetchResponse()
    private val title = detailResponse.mapWithDefault { it?.collection?.title }
    /**
     * Joins first and last name with a space, e.g. "Ada" and "Lee" give "Ada Lee"; without owner
     * info the mapper yields null.
     */
    val ownerName = detailResponse.mapWithDefault { data -> data?.ownerInfo?.let { it.name + " " + it.lastName } }
    private val shareMessage = detailResponse.mapLiveData { it?.collection?.shareMessage }
    private val hasShareMessage = shareMessage.mapLiveData { !it.isNullOrEmpty() }
    private val editable = detailResponse.mapLiveData {
        it?.let {
            it.editable.orFalse()
        }
    }
    private val products =
        repository.getProducts()
    /**
     * True only when at least one id is selected and that count equals the loaded product count,
     * e.g. 3 of 3; with no loaded list the sizes never match, so it is false.
     */
    private val allSelected = selectionManager.observeSelectedIds().mapLiveData { ids ->
        (ids.isNotEmpty() && ids.size == products.value?.size)
    }
    private val selectionModeLive = lazy {
        selectionManager.observeHasSelection()
    }
    /**
     * Must stay declared above selectEnabled and inverseDeleteState, whose initializers call
     * getActionEnabled() and would otherwise read this lazy before it is assigned.
     */
    private val deleteEnabled = lazy {
        selectionManager.observeSelectionMode()
    }

    private val listItems = MediatorLiveData<List<CellDescription>>()
    private val progressVisible = MediatorLiveData<Boolean>()
    /**
     * True only while the action state is false and the repository reports more items.
     */
    private val selectEnabled = getActionEnabled().mapLiveData { !it && repository.hasMoreItems() }
    private val emptyStateVisible = MediatorLiveData<Boolean>()
    private val titleEvent = MutableContent<String?>()
    val deletedIdEvent = MutableContent<String?>()
    private val inverseDeleteState = getActionEnabled().mapLiveData { !it }

    fun getListItems() = listItems
    fun getProgressVisible(): LiveData<Boolean> = progressVisible
    fun getSelectEnabled() = selectEnabled
    fun getEmptyStateVisible() = emptyStateVisible
    fun getTitleEvent() = titleEvent
    fun getTitle() = title

    fun getEditable() = editable

    fun getLoadingState() = isLoading
    fun getAllSelected() = allSelected
    fun getSelectionMode() = selectionModeLive.value
    fun getActionEnabled() = deleteEnabled.value

    fun hasSelection() = selectionManager.isSelectionMode

    fun getShareMessage() = shareMessage.value

    fun getHasShareMessage() = hasShareMessage

    // errors
    fun getErrorEvents() = errorController.getErrors()

    fun getInverseDeleteState() = inverseDeleteState

    // init
    init {
        observeListItems()
        observeProgress()
        observeEmptyState()

        // track recently deleted collection id's
        deletedIdEvent.addSource(repository.getDeleteResponse()) {
            // Yields the deleted collection's id, or null when the response itself is null.
            it?.collectionId
        }
    }

    private fun observeProgress() {
        // Visible when the response is iterable and selection mode is off; a later emission from
        // the action-enabled source can overwrite this.
        progressVisible.addSource(repository.getFetchResponse()) {
            progressVisible.value = it?.iterable.orFalse() && !selectionManager.isSelectionMode
        }

        progressVisible.addSource(getActionEnabled()) { enabled ->
            progressVisible.value = !enabled.orFalse() && repository.hasMoreItems()
        }
    }

    // an unknown product list counts as not empty
    private fun hasNoProducts() = repository.getProducts().value?.isEmpty().orFalse()

    private fun observeListItems() {
        listItems.addSource(products) {
            // Replaces the whole list with cells freshly built from the new products.
            listItems.value = listUiCreator.buildCells(it)
        }
        listItems.addSource(dataSourceManager.getLoading()) { isLoading ->
            val requestForAdditionalProducts = dataSourceManager.getRequest()?.page == pageController.getPage()
            val list = listItems.value.orEmpty()
            listItems.value = listUiCreator.togglePlaceholder(list, isLoading && !requestForAdditionalProducts)
        }
    }

    private fun observeEmptyState() {
        // observe loading
        emptyStateVisible.addSource(isLoading) { loading ->
            emptyStateVisible.value = !loading && products.value.isNullOrEmpty()
        }
        // observe products
        emptyStateVisible.addSource(products) { products ->
            emptyStateVisible.value = isLoading.value?.not().orFalse() && products.isEmpty()
        }
    }

    fun clearSelection() = selectionManager.exitSelectionMode()

    fun deleteCollectionOrProducts() {
        // A null product list takes this branch and deletes the whole collection, unlike
        // hasNoProducts, which treats null as not empty.
        if (products.value?.isEmpty().orTrue()) {
            dataSourceManager.deleteCollection()
            analyticsHelper.reportCollectionLabel("Koleksiyon Sil")
        } else {
            dataSourceManager.removeProducts()
            analyticsHelper.reportCollectionLabel("Çoklu Ürün Sil")
        }
    }

    fun reloadDetail() = repository.loadNextPage()

    fun shareCollection() {
        if (hasNoProducts()) {
            // With no products this emits the title, or an empty string when none is loaded;
            // otherwise selection mode starts.
            titleEvent.setValue(title.value.orEmpty())
        } else {
            selectionManager.enterSelectionMode()
        }
    }

    fun reloadProducts() = repository.reloadPage()

    fun toggleSelection() {
        // Only an explicit false selects every loaded product id; true or a still-null value
        // toggles selection mode instead.
        if (allSelected.value == false) {
            selectionManager.selectAll(products.value?.map { it.productId.toString() }.orEmpty())
        } else {
            selectionManager.toggleSelectionMode()
        }
    }

}
