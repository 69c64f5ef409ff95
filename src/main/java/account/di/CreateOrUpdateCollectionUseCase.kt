/*
 * Forwards a create-or-update collection request to the repository by named argument and returns
 * the repository's Observable of the resulting Collection unchanged.
 */
package account.di

import adapter2.CollectionRepository
import app.network.injection.BaseApiRequest
import com.v2.collections.data.Collection
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import io.reactivex.Observable

class CreateOrUpdateCollectionUseCase(private val collectionsRepository: CollectionRepository) : BaseApiRequest<CreateOrUpdateCollectionRequest, Collection>() {
    /**
     * A null request throws here before anything reaches the repository.
     */
    override fun createRequest(request: CreateOrUpdateCollectionRequest?): Observable<Collection> = collectionsRepository.createOrUpdateCollection(req = request!!)
}
