/*
 * States published by SearchCategoryViewModel; only SuccessState carries cell models for the list.
 */
package app.navigation

import categoryselection.CategorySelectionCellModel

sealed class SearchState {
    object LoadingState : SearchState()
    object EmptyState : SearchState()
    object ErrorState : SearchState()
    class SuccessState(val response: List<CategorySelectionCellModel>) : SearchState()
}
