/*
 * Builds the collections controller with a request tied to one product, and switches forceReload
 * on.
 */
package app.collections.di2

import com.v2.collections.data.GetCollectionsResponse
import com.v2.collections.data.GetUserCollectionsRequest
import account.di.GetUserCollectionsUseCase
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest

class UserCollectionsResourceFactory {
    /**
     * Integer.parseInt runs when the controller is built, so an empty, non-numeric or
     * out-of-int-range productId throws NumberFormatException at that point.
     */
    fun createUserCollectionsResource(
        collectionsUseCase: GetUserCollectionsUseCase,
        productId: String
    ): UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> =
        UseCaseControllerImpl.create(
            useCase = collectionsUseCase,
            request = UseCaseRequest(GetUserCollectionsRequest(productId = Integer.parseInt(productId)))
        ).apply { applyReloadRules { forceReload = true } }
}
