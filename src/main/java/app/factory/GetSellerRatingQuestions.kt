package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import mz.m_2

class GetSellerRatingQuestions(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<Unit, SellerRatingQuestionsResponse>() {

    /**
     * The request argument is ignored, so null is accepted; the rating questions do not depend on
     * it.
     */
    override fun createRequest(request: Unit?): m_2<SellerRatingQuestionsResponse> {
        return sellerProfileRepository.getRatingQuestions()
    }
}
