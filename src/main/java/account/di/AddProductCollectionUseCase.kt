/*
 * Wraps the repository's add-product call as an API request step, forwarding a non-null request
 * and passing the repository's Collection stream through unchanged.
 */
package account.di

import adapter2.CollectionRepository
import app.network.injection.BaseApiRequest
import com.v2.collections.data.AddProductCollectionRequest
import com.v2.collections.data.Collection
import io.reactivex.Observable

class AddProductCollectionUseCase(private val collectionsRepository: CollectionRepository)  : BaseApiRequest<AddProductCollectionRequest, Collection>() {
    override fun createRequest(request: AddProductCollectionRequest?): Observable<Collection> = collectionsRepository.addProduct(request!!)
}
