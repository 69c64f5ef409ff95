/*
 * Builds the collections controller with a fixed request that carries no product id, and turns on
 * forceReload for it.
 */
package app.collections.di2

import com.v2.collections.data.GetCollectionsResponse
import com.v2.collections.data.GetUserCollectionsRequest
import account.di.GetUserCollectionsUseCase
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest

class DefaultUserCollectionsResourceFactory {
    /**
     * The rule is applied inside apply, so the controller returned already has forceReload set.
     */
    fun createDefaultUserCollectionsResource(
        collectionsUseCase: GetUserCollectionsUseCase
    ): UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> =
        UseCaseControllerImpl.create(
            useCase = collectionsUseCase,
            request = UseCaseRequest(GetUserCollectionsRequest())
        ).apply { applyReloadRules { forceReload = true } }
}
