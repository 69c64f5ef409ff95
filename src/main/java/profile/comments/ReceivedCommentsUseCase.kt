/*
 * Loads one page of a user's received comments from the profile API, given a user name and a page
 * start index.
 */
package profile.comments

import api.ProfileApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.seller.comment.model.service.ReceivedCommentsResponse
import io.reactivex.Observable

/**
 * Represents the request class for getting received comments on user's profile
 */
class ReceivedCommentsUseCase(private val profileApi: ProfileApi) :
    BaseApiRequest<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse>() {

    override fun createRequest(request: ReceivedCommentsUseCaseRequest?): Observable<ReceivedCommentsResponse> {
        // A null request throws IllegalArgumentException; the start index is sent as its decimal
        // string.
        require(request != null)
        return profileApi.getReceivedComments(request.userName, request.pageStartIndex.toString())
    }
}
