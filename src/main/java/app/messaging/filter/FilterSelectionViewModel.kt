/*
 * Holds the selection state of the conversation filter screen and turns it into search criteria
 * for the parent ConversationListViewModel. On first access, it builds the filter tree lazily from
 * the parent's filters with nothing selected, then keeps that tree for its lifetime. Selecting or
 * deselecting sets the option's isSelected flag and its group's selectedContent. submitCriteria
 * posts a loading state, resets paging and loads conversations with one criterion for each group
 * that has a selection.
 */
package app.messaging.filter

import app.base.BaseViewModel
import com.v2.model.MessagingModels.ConversationCriteria
import com.v2.model.MessagingModels.Criteria
import com.v2.model.MessagingModels.FilterData
import com.v2.model.MessagingModels.FilterItem
import com.v2.model.MessagingModels.FilterListItem
import app.messaging2.ConversationListViewModel

class FilterSelectionViewModel : BaseViewModel() {
    /**
     * Because this is lazy, the parent model is looked up only when filterData is first read, not
     * at construction.
     */
    private val filterDataLazy = lazy {
        val itemList = arrayListOf<FilterItem>()
        getParentModel<ConversationListViewModel>().filters.forEach { filterItem ->
            val listItems = arrayListOf<FilterListItem>()
            filterItem.contents.forEach { content ->
                listItems.add(
                    FilterListItem(
                        value = content.displayText,
                        key = content.key,
                    )
                )
            }

            itemList.add(
                FilterItem(
                    title = filterItem.displayText,
                    key = filterItem.key,
                    itemList = listItems,
                    filterType = filterItem.type,
                    selectedContent = null
                )
            )
        }

        FilterData(filterItems = itemList)
    }

    val filterData: FilterData
        get() = filterDataLazy.value

    private val filterItems = mutableListOf<FilterItem>()

    fun clearSelections() {
        if (!filterData.filterItems.isNullOrEmpty()) {
            filterData.filterItems.forEach { item ->
                item.itemList.forEach { listItem ->
                    listItem.isSelected = false
                }
                item.selectedContent = null
            }
        }
    }

    fun deselectItem(filterItem: FilterItem) {
        // Lookups use indexOf and therefore equals. A group missing from filterData, or one with
        // no selectedContent, gives index -1, and the list access throws.
        filterData.filterItems[filterData.filterItems.indexOf(filterItem)].let { parentItem ->
            val listItem =
                parentItem.itemList[parentItem.itemList.indexOf(parentItem.selectedContent)]
            listItem.isSelected = false
            parentItem.selectedContent = null
        }
    }

    fun submitCriteria() {
        getParentModel<ConversationListViewModel>().state.postValue(
            ConversationListViewModel.ViewState.LoadingState
        )

        getParentModel<ConversationListViewModel>().resetPage()
        getParentModel<ConversationListViewModel>().loadConversations(buildCriteria())
    }

    fun buildCriteria(): ConversationCriteria {
        filterItems.clear()
        val criteriaList = mutableListOf<Criteria>()
        filterData.filterItems.forEach { item ->
            if (item.selectedContent != null) {
                // Only groups with a selectedContent add a criterion, so when nothing is selected
                // the filters list is empty.
                criteriaList.add(Criteria(filterKey = item.key, contentKey = item.selectedContent?.key!!))
            }
        }
        return ConversationCriteria(
            filters = criteriaList
        )
    }

    fun getFilterItem(position: Int): FilterItem {
        return filterData?.filterItems!![position]
    }

    fun getSelectedContents(): List<FilterListItem> {
        val items = mutableListOf<FilterListItem>()
        filterData.filterItems.forEach { item ->
            if (item.selectedContent != null) {
                items.add(item.selectedContent!!)
            }
        }
        return items
    }

    fun hasSelection(): Boolean {
        return getSelectedContents().isNotEmpty()
    }

    fun selectItem(filterListItem: FilterListItem, filterItem: FilterItem) {
        // Only the new option's flag is set. An option selected earlier in the same group keeps
        // isSelected until deselectItem or clearSelections clears it.
        val parentItem = filterData.filterItems[filterData.filterItems.indexOf(filterItem)]
        val listItem = parentItem.itemList[parentItem.itemList.indexOf(filterListItem)]
        listItem.isSelected = true
        parentItem.selectedContent = listItem
    }
}
