/*
 * Request rule for watch-list parameters that defers to the parameters' own variantHelper, passing
 * it the parameters and the index; without a helper, the check passes.
 */
package app.network.injection

import app.bankinfo.model.DeleteFromWatchListUseCase

class WatchValidator(
    watchUseCaseRequestParameters: (DeleteFromWatchListUseCase.WatchUseCaseRequestParameters?, Int) -> Unit,
    index: Int) : RequestRule<DeleteFromWatchListUseCase.WatchUseCaseRequestParameters>(watchUseCaseRequestParameters, index) {

    override fun isValid(response: DeleteFromWatchListUseCase.WatchUseCaseRequestParameters, index: Int): Boolean {
        return response?.variantHelper?.isSelectionValid(response, index) ?: true
    }
}
