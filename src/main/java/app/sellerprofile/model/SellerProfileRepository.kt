package app.sellerprofile.model

import api.SellerApi
import app.api.RetryPolicy
import com.v2.sellerprofile.data.AddOrDeleteSellerFavoriteResponse
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import mz.m_2

/**
 * A thin pass-through to SellerApi; each user-specific call sends only the request's userName.
 */
class SellerProfileRepository(private val sellerProfileAPI: SellerApi) : RetryPolicy {

    fun addToFavorites(request: UserNameRequest): m_2<AddOrDeleteSellerFavoriteResponse> {
        return sellerProfileAPI.addSellerFavorite(request.userName)
    }

    fun removeFromFavorites(request: UserNameRequest): m_2<AddOrDeleteSellerFavoriteResponse> {
        return sellerProfileAPI.removeSellerFavorite(request.userName)
    }

    fun getSellerProfile(request: UserNameRequest): m_2<SellerProfileResponse> {
        return sellerProfileAPI.getSellerProfile(request.userName)
    }

    fun getSellerRating(request: UserNameRequest): m_2<SellerRatingResponse> {
        return sellerProfileAPI.getSellerRating(request.userName)
    }

    /**
     * This is the only call that takes no user name.
     */
    fun getRatingQuestions(): m_2<SellerRatingQuestionsResponse> {
        return sellerProfileAPI.getSellerRatingQuestions()
    }

    fun getRatingScores(request: UserNameRequest): m_2<SellerRatingScoresResponse> {
        return sellerProfileAPI.getSellerRatingScores(request.userName)
    }

}
