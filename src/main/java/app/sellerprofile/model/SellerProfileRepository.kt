/*
 * Exposes seller profile calls on SellerApi as Observables: adding and removing a favorite, the
 * profile, the rating, the rating scores, and the rating question list. Each per-seller method
 * takes only userName from UserNameRequest and returns the API Observable unchanged. Subscribing
 * and threading are left to callers.
 */
package app.sellerprofile.model

import api.SellerApi
import app.api.RetryPolicy
import com.v2.sellerprofile.data.AddOrDeleteSellerFavoriteResponse
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import io.reactivex.Observable

class SellerProfileRepository(private val sellerProfileAPI: SellerApi) : RetryPolicy {

    /**
     * Add and remove return the same response type, so callers can handle both toggles alike.
     */
    fun addToFavorites(request: UserNameRequest): Observable<AddOrDeleteSellerFavoriteResponse> {
        return sellerProfileAPI.addSellerFavorite(request.userName)
    }

    fun removeFromFavorites(request: UserNameRequest): Observable<AddOrDeleteSellerFavoriteResponse> {
        return sellerProfileAPI.removeSellerFavorite(request.userName)
    }

    fun getSellerProfile(request: UserNameRequest): Observable<SellerProfileResponse> {
        return sellerProfileAPI.getSellerProfile(request.userName)
    }

    fun getSellerRating(request: UserNameRequest): Observable<SellerRatingResponse> {
        return sellerProfileAPI.getSellerRating(request.userName)
    }

    /**
     * Takes no argument, because the question list is not tied to any one seller.
     */
    fun getRatingQuestions(): Observable<SellerRatingQuestionsResponse> {
        return sellerProfileAPI.getSellerRatingQuestions()
    }

    fun getRatingScores(request: UserNameRequest): Observable<SellerRatingScoresResponse> {
        return sellerProfileAPI.getSellerRatingScores(request.userName)
    }

}
