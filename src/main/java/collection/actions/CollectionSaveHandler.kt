/*
 * Validates a collection name and, if valid, submits a create-or-update request through the
 * controller with the optional collection id passed through. The request carries only the title,
 * with productIds null.
 */
package collection.actions

import app.ContextResources
import app.provider.simple.CollectionReporter
import app.providers.singletons.CollectionNameValidator
import app.providers.singletons.CollectionSelector
import com.v2.collections.data.Collection
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import datasource.UseCaseController
import datasource.UseCaseRequest
import net.dorraro.StatusProvider

class CollectionSaveHandler(
    private val collectionId: String?,
    private val editModeManager: CollectionSelector,
    private val resourceHelper: ContextResources,
    private val collectionsAnalyticsHelper: CollectionReporter,
    private val crateOrUpdateCollectionUseCase: UseCaseController<CreateOrUpdateCollectionRequest, Collection>
) : StatusProvider {

    /**
     * Returns Pair(true, second validator value) for an invalid name and Pair(false, null) after
     * the request is submitted; the selector is reset only on the valid path.
     */
    override fun lookupStatus(name: String): Pair<Boolean, String?> {
        val validationResult = CollectionNameValidator.validate(resourceHelper, name)
        if (!validationResult.first) {
            return Pair(true, validationResult.second)
        }
        editModeManager.reset()
        // A null or empty id both take the "Yeni Koleksiyon" label, while the id itself is sent
        // unchanged in the request.
        if (!collectionId.isNullOrEmpty()) {
            collectionsAnalyticsHelper.reportCollectionLabel("Koleksiyon Düzenle")
        } else {
            collectionsAnalyticsHelper.reportCollectionLabel("Yeni Koleksiyon")
        }
        crateOrUpdateCollectionUseCase.load(
            UseCaseRequest(
                CreateOrUpdateCollectionRequest(
                    collectionTitle = name,
                    collectionId = collectionId,
                    productIds = null
                )
            )
        )
        return Pair(false, null)
    }
}
