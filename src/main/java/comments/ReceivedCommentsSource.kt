/*
 * Builds a use-case controller for loading the comments a user has received.
 */
package comments

import com.v2.ui.profile.seller.comment.model.service.ReceivedCommentsResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import profile.comments.ReceivedCommentsUseCase
import profile.comments.ReceivedCommentsUseCaseRequest

class ReceivedCommentsSource {

    /**
     * Each call makes a new controller through the shared factory. The request is pinned to the
     * first page with pageStartIndex 0, so later pages are not requested here.
     */
    fun fetchReceivedComments(
            useCase: ReceivedCommentsUseCase,
            userName: String): UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse> =
            UseCaseControllerImpl.factory.create(
                useCase,
                UseCaseRequest(
                    ReceivedCommentsUseCaseRequest(
                        userName = userName,
                        pageStartIndex = 0
                    )))
}
