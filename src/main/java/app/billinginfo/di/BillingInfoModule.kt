/*
 * Wires the billing-info screen's data flow into Dagger. A fetch controller loads billing info
 * with a fixed Unit request, and an update controller sends changes. The update controller's
 * successes and errors are merged into one stream of BillingInfoNetworkResult values. A single
 * progress flag is derived from the load states of the fetch, update, city, county and
 * neighbourhood controllers. These feed the view-model, which is built lazily through a
 * Provider-backed factory, while further providers expose repository LiveData and values read from
 * the injected fragment.
 */
package app.billinginfo.di

import androidx.lifecycle.LiveData
import app.SingleVMViewModelFactory
import app.billing2.BillingInfoNetworkResult
import app.billing2.UpdateBillingInfoRequest
import app.billinginfo.BillingInfoRepository
import app.billinginfo.BillingInfoViewModel
import app.cards.di2.BillingTypeLiveDataHolder
import app.profile.billing.BaseResponseDataSource
import app.profile.billing.BillingInfoDataSource
import app.userinfo.form.UserInfoForm
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.model.CityResponse
import com.v2.model.CountyResponse
import com.v2.model.NeighbourhoodResponse
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse
import dagger.Module
import dagger.Provides
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mapWithDefault
import extensions.mergeSources
import javax.inject.Provider
import reporting2.StateReporter

@Module
internal class BillingInfoModule {
    @Provides
    fun provideBillingInfoDataSource(billingInfoUseCase: BillingInfoDataSource): UseCaseController<Unit, BillingInfoResponse> {
        // The request is fixed at creation as UseCaseRequest(Unit), since fetching billing info
        // takes no parameters; the update controller below is created without one.
        return UseCaseControllerImpl.factory.create(billingInfoUseCase, UseCaseRequest(Unit))
    }

    @Provides
    fun provideBillingInfoLiveData(billingInfoDataSource: UseCaseController<Unit, BillingInfoResponse>): LiveData<BillingInfoResponse?> {
        // Only the data side of the result is exposed, so failures of this fetch do not reach this
        // LiveData.
        return billingInfoDataSource.result.getData()
    }

    @Provides
    fun createBillingInfoViewModel(
        personalLiveDataHolder: UserInfoForm,
        corporateLiveDataHolder: BillingTypeLiveDataHolder,
        billingInfoRepository: BillingInfoRepository,
        networkResultMessageEventObservable: ContentStream<BillingInfoNetworkResult>,
        progressLiveData: @JvmSuppressWildcards LiveData<Boolean>,
        billingInfoAnalyticsHelper: StateReporter,
    ): BillingInfoViewModel = BillingInfoViewModel(
        personalLiveDataHolder,
        corporateLiveDataHolder,
        billingInfoRepository,
        networkResultMessageEventObservable,
        progressLiveData,
        billingInfoAnalyticsHelper
    )

    /**
     * Taking a Provider means no view-model is built until the factory asks for one.
     */
    @Provides
    fun provideViewModelFactory(vmProvider: Provider<BillingInfoViewModel>): SingleVMViewModelFactory<BillingInfoViewModel> =
        SingleVMViewModelFactory(vmProvider)

    @Provides
    fun provideNetworkResultEvents(
        updateBillingInfoDataSource: UseCaseController<UpdateBillingInfoRequest, BaseResponse>,
    ): ContentStream<BillingInfoNetworkResult> {
        // Success path: the server's msg becomes the message, flagged isSuccess = true.
        val networkMessage = updateBillingInfoDataSource.result.getData().mapWithDefault {
            BillingInfoNetworkResult(message = it?.msg, isSuccess = true)
        }
        // Error path: the error's message is used, flagged isSuccess = false, so observers can
        // tell the two apart.
        val errorMessage = updateBillingInfoDataSource.result.getErrors().mapWithDefault {
            BillingInfoNetworkResult(message = it?.message, isSuccess = false)
        }
        // Each value from either mapped source is passed on unchanged, so one observer receives
        // both outcomes of an update.
        return MutableContent<BillingInfoNetworkResult>().apply {
            addSource(networkMessage) { it }
            addSource(errorMessage) { it }
        }
    }

    @Provides
    fun provideProgressLiveData(
        updateBillingInfoDataSource: UseCaseController<UpdateBillingInfoRequest, BaseResponse>,
        getBillingInfoDataSource: UseCaseController<Unit, BillingInfoResponse>,
        getCityListDataSource: UseCaseController<Unit, CityResponse>,
        getCountyDataSource: UseCaseController<Int, CountyResponse>,
        getNeighbourhoodDataSource: UseCaseController<Int, NeighbourhoodResponse>,
    ): LiveData<Boolean> {
        // Each controller's loadState becomes true only for LOADING; every other state maps to
        // false.
        val updateState = updateBillingInfoDataSource.loadState
            .mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }
        val getBillingState = getBillingInfoDataSource.loadState
            .mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }
        val getCityListState = getCityListDataSource.loadState
            .mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }
        val getCountyState = getCountyDataSource.loadState
            .mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }
        val getNeighbourhoodState = getNeighbourhoodDataSource.loadState
            .mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }

        // The five flags are folded with OR: if only the county lookup is LOADING, the result is
        // true; it is false only when all five report false.
        return mergeSources(
            { l, r -> l or r },
            listOf(
                updateState,
                getBillingState,
                getCityListState,
                getCountyState,
                getNeighbourhoodState
            )
        )
    }

    /**
     * Bound as a plain function type so consumers call Reporter::report without depending on
     * Reporter itself.
     */
    @Provides
    fun provideReporter(): (ReporterData<String, Any>) -> Unit =
        Reporter::report

    /**
     * These three providers hand out the repository's own objects, so every injection point shares
     * its city, county and neighbourhood state.
     */
    @Provides
    fun provideCityLiveData(repository: BillingInfoRepository) =
        repository.cityCode

    @Provides
    fun provideCountyLiveData(repository: BillingInfoRepository) =
        repository.county

    @Provides
    fun provideNeighbourhoodLiveData(repository: BillingInfoRepository) =
        repository.neighbourhood

    /**
     * The return type is inferred from the factory call and has to match
     * UseCaseController<UpdateBillingInfoRequest, BaseResponse> for the injections above to
     * resolve.
     */
    @Provides
    fun provideUpdateBillingInfoDataSource(updateBillingInfoUseCase: BaseResponseDataSource) =
        UseCaseControllerImpl.factory.create(updateBillingInfoUseCase)

    /**
     * Both values are read from the fragment instance at injection time, so the fragment has to be
     * in the graph before these are requested.
     */
    @Provides
    fun isFragmentReady(billingInfoFragment: BillingInfoFragment) =
        billingInfoFragment.showPersonalOnly

    @Provides
    fun getFragmentTag(billingInfoFragment: BillingInfoFragment) =
        billingInfoFragment.verifyToken
}
