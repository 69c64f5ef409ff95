/*
 * Adapts the repository's remove-from-favorites call to the BaseApiRequest contract, sharing
 * AddOrDeleteSellerFavoriteResponse with AddSellerFavorite as its result type.
 */
package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import app.sellerprofile.model.UserNameRequest
import com.v2.sellerprofile.data.AddOrDeleteSellerFavoriteResponse
import io.reactivex.Observable

class DeleteSellerFavorite(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<UserNameRequest, AddOrDeleteSellerFavoriteResponse>() {

    override fun createRequest(request: UserNameRequest?): Observable<AddOrDeleteSellerFavoriteResponse> {
        // A null request fails at the !! before the repository is reached.
        return sellerProfileRepository.removeFromFavorites(request = request!!)
    }
}
