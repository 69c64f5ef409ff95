package app.sellerprofile

import androidx.lifecycle.LiveData
import app.ContextResources
import app.SingleVMViewModelFactory
import app.di.seller.SellerProfileViewModel
import app.factory.AddSellerFavorite
import app.factory.DeleteSellerFavorite
import app.factory.GetSellerProfile
import app.seller.navigation.SellerActionNavigator
import app.sellerprofile.model.UserNameRequest
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import com.v2.sellerprofile.view.SellerProfileFragment
import datasource.UseCaseController
import extensions.getErrors
import javax.inject.Provider
import seller.profile.SellerProfileErrorMessage

class SellerProfileModule {

    fun createProfileViewData(
        getProfileDataSource: UseCaseController<UserNameRequest, SellerProfileResponse>,
        fragment: SellerProfileFragment
    ): SellerProfileErrorMessage {
        // Errors are read from the same profile controller whose result feeds the profile
        // LiveData, so the message shown follows the profile request only.
        return SellerProfileErrorMessage(
            ContextResources(fragment.requireActivity()),
            getProfileDataSource.result.getErrors()
        )
    }

    fun wrapProvider(provider: Provider<SellerProfileViewModel>): SingleVMViewModelFactory<SellerProfileViewModel> {
        // The view model is not created here; the Provider is handed to the factory, which gets
        // the instance from it.
        return SingleVMViewModelFactory(provider)
    }

    fun createSellerProfilePresenter(
        sellerRatingResponse: LiveData<SellerRatingResponse>,
        sellerProfileResponse: LiveData<SellerProfileResponse>,
        ratingQuestionsResponse: LiveData<SellerRatingQuestionsResponse>,
        ratingScoresResponse: LiveData<SellerRatingScoresResponse>,
        addSelllerToFavoriteUseCase: AddSellerFavorite,
        deleteSelllerToFavoriteUseCase: DeleteSellerFavorite,
        sellerProfileRouter: SellerActionNavigator,
        fragment: SellerProfileFragment,
        getSellerProfileUseCase: GetSellerProfile,
        userName: String
    ): SellerProfileViewModel {

        // Parameters are passed by name because the constructor takes several LiveData and
        // use-case arguments of similar shape, where a positional mix-up would be easy.
        return SellerProfileViewModel(
            sellerProfileSuccessResponse = sellerProfileResponse,
            sellerRatingSuccessResponse = sellerRatingResponse,
            ratingQuestionsSuccessResponse = ratingQuestionsResponse,
            ratingScoresResponse = ratingScoresResponse,
            addSelllerToFavoriteUseCase = addSelllerToFavoriteUseCase,
            deleteSelllerToFavoriteUseCase = deleteSelllerToFavoriteUseCase,
            userName = userName,
            sellerProfileRouter = sellerProfileRouter,
            getSellerProfileUseCase = getSellerProfileUseCase,
            resourceHelper = ContextResources(fragment.requireActivity().applicationContext)
        )
    }

    /**
     * Whatever the fragment holds in lastSelectedProductId is used as the seller user name.
     */
    fun getSellerUserName(fragment: SellerProfileFragment): String? {
        return fragment.lastSelectedProductId
    }

    fun getSellerDisplayName(fragment: SellerProfileFragment): String? {
        // Nullable like the user name, so callers must handle a fragment with no selection.
        return fragment.lastSelectedProductName
    }

    /**
     * Returns a reference to Reporter.report, so callers get a plain function instead of depending
     * on Reporter directly.
     */
    fun getReportFunction(): (ReporterData<String, Any?>) -> Unit = Reporter::report

    fun getSellerSource(fragment: SellerProfileFragment): String {
        // Unlike the two accessors above, this one is non-null and comes from the fragment's
        // userName.
        return fragment.userName
    }
}
