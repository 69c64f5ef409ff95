/*
 * Builds use-case controllers for the seller profile, the seller rating, the rating questions and
 * the rating scores, each bound to one fixed request, and turns each controller's result into
 * LiveData through getData(). The create methods put the user name in a UserNameRequest, except
 * for the rating questions, which send Unit. Each LiveData method takes a controller made by the
 * matching create method, so the caller creates the controller first and then derives the LiveData
 * from it.
 */
package app.sellerprofile

import androidx.lifecycle.LiveData
import app.factory.GetSellerProfile
import app.factory.GetSellerRating
import app.factory.GetSellerRatingQuestions
import app.factory.GetSellerRatingScores
import app.sellerprofile.model.UserNameRequest
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData

class SellerProfileDataSourceFactory {

    fun createSellerProfileDataSource(
        getSellerProfileUseCase: GetSellerProfile,
        userName: String
    ): UseCaseController<UserNameRequest, SellerProfileResponse> {
        return UseCaseControllerImpl.create(getSellerProfileUseCase, UseCaseRequest(UserNameRequest(userName)))
    }

    fun profileLiveData(dataSource: UseCaseController<UserNameRequest, SellerProfileResponse>): LiveData<SellerProfileResponse?> {
        // The LiveData comes from the same controller that runs the request, so it only reflects
        // requests made through this dataSource.
        return dataSource.result.getData()
    }

    fun createSellerRatingDataSource(
        getSellerRatingUseCase: GetSellerRating,
        userName: String
    ): UseCaseController<UserNameRequest, SellerRatingResponse> {
        return UseCaseControllerImpl.create(getSellerRatingUseCase, UseCaseRequest(UserNameRequest(userName)))
    }

    fun createRatingQuestionsDataSource(useCase: GetSellerRatingQuestions): UseCaseController<Unit, SellerRatingQuestionsResponse> {
        // The rating questions take no user input, so the request carries Unit instead of a user
        // name.
        return UseCaseControllerImpl.create(useCase, UseCaseRequest(Unit))
    }

    fun ratingQuestionsLiveData(dataSource: UseCaseController<Unit, SellerRatingQuestionsResponse>): LiveData<SellerRatingQuestionsResponse?> {
        return dataSource.result.getData()
    }

    fun createRatingScoresDataSource(
        useCase: GetSellerRatingScores,
        userName: String
    ): UseCaseController<UserNameRequest, SellerRatingScoresResponse> {
        return UseCaseControllerImpl.create(
            useCase,
            UseCaseRequest(UserNameRequest(userName))
        )
    }

    fun ratingScoresLiveData(dataSource: UseCaseController<UserNameRequest, SellerRatingScoresResponse>): LiveData<SellerRatingScoresResponse?> {
        // Same pattern as the profile: the nullable response type means observers must handle a
        // null value.
        return dataSource.result.getData()
    }

    fun ratingLiveData(dataSource: UseCaseController<UserNameRequest, SellerRatingResponse>): LiveData<SellerRatingResponse?> {
        return dataSource.result.getData()
    }
}
