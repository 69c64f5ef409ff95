/*
 * Builds the campaigns screen's dependencies: the cell component provider with its navigation,
 * analytics and basket info pieces, and Boolean LiveData flags derived from a use case controller.
 * The provider comes from its own method and is then passed to the cell dispatcher's method, so it
 * must be built first. Banner and product analytics helpers register lifecycle observers on the
 * fragment's lifecycle as they are created. Each flag is computed by a stateless predicate object,
 * and the content flag merges three of them with the local and function.
 */
package campaign.di

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.ContextResources
import app.NavigationManager
import app.ResultState
import app.WeakContextHolder
import app.campaign.CampaignLoginClickListener
import app.home.navigation.DefaultNavigationActionFactory
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.v2.campaign.CampaignsFragment
import com.v2.campaign.model.CampaignsResponse
import com.v2.payment.basket.model.ExtraInfo
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import datasource.UseCaseController
import extensions.mapLiveData
import extensions.mergeSources
import sizing.Sizer
import home2.CellComponentProviderImpl
import home2.CellDispatcher
import navigation.ContextNavigator
import navigation.NavigationClickFactory
import payment.basket.infocell.BasketInfoCellMapper
import payment.basket.infocell.ExtraInfoClickHandler

class CampaignsModule {

    fun provideBasketInfoCellFactory(
        extraInfoClickListenerProvider: Function1<@JvmSuppressWildcards ExtraInfo, @JvmSuppressWildcards ExtraInfoClickHandler>
    ): BasketInfoCellMapper {
        return BasketInfoCellMapper(extraInfoClickListenerProvider)
    }

    /**
     * Returns a factory rather than a single handler, so each ExtraInfo gets its own click
     * handler, all sharing the same navigation manager and resources.
     */
    fun provideExtraInfoClickListenerProvider(
        ggFragmentManager: NavigationManager,
        resourceHelper: ContextResources
    ): Function1<ExtraInfo, ExtraInfoClickHandler> {
        return { extraInfo ->
            ExtraInfoClickHandler(
                ggFragmentManager,
                extraInfo,
                resourceHelper
            )
        }
    }

    /**
     * The three flags are merged with the and function below. For example, IDLE, VALID and a
     * non-error result map to true, true and false, which and reduces to false; all three must be
     * true, including an error result, for true.
     */
    fun observeContentVisible(dataSource: UseCaseController<Unit, CampaignsResponse>): LiveData<Boolean> {
        val hasLoaded = dataSource.loadState.mapLiveData<UseCaseController.LoadState, Boolean>(IsIdlePredicate)
        val isValid = dataSource.validity.mapLiveData<UseCaseController.ValidityState, Boolean>(IsValidPredicate)
        val isError = dataSource.result.mapLiveData<ResultState<CampaignsResponse>, Boolean>(IsErrorPredicate)

        return mergeSources(
            ::and,
            listOf(hasLoaded, isValid, isError)
        )
    }

    /**
     * True only while the load state is LOADING; every other state maps to false.
     */
    fun observeLoading(dataSource: UseCaseController<Unit, CampaignsResponse>): LiveData<Boolean> {
        return dataSource.loadState.mapLiveData<UseCaseController.LoadState, Boolean>(IsLoadingPredicate)
    }

    fun provideCellFactory(
        dependencyProvider: CellComponentProviderImpl
    ): CellDispatcher {
        return CellDispatcher(dependencyProvider)
    }

    fun provideDependencyProvider(
        context: Context,
        fragment: CampaignsFragment,
        resourceHelper: ContextResources,
        campaignLoginClickListener: CampaignLoginClickListener,
        basketInfoCellFactory: BasketInfoCellMapper
    ): CellComponentProviderImpl {
        // The navigation click and action factories are built fresh on each call from the given
        // context and fragment.
        val contextNavigator = ContextNavigator(context)
        val navigationClickFactory = NavigationClickFactory(contextNavigator)
        val navigationActionFactory = DefaultNavigationActionFactory(context, fragment)

        // Unlike the single activity-level helper passed below, each product gets a new helper
        // whose lifecycle observer is added to the fragment's lifecycle at creation, so one
        // observer is added per product helper built.
        val productAnalyticsHelperProvider: (ProductAnalyticDataDto?) -> FeedAnalyticsHelper = {
            val feedAnalyticsHelper = FeedAnalyticsHelper(productData = it)
            fragment.lifecycle.addObserver(feedAnalyticsHelper.createLifecycleObserver())
            feedAnalyticsHelper
        }

        // The activity-level FeedAnalyticsHelper is created once per provider and registers no
        // lifecycle observer here, unlike the banner and product helpers.
        return CellComponentProviderImpl(
            navigationClickFactory,
            navigationActionFactory,
            resourceHelper,
            WeakContextHolder(context),
            BannerAnalyticsHelperFactory(fragment.lifecycle),
            productAnalyticsHelperProvider,
            FeedAnalyticsHelper(activity = fragment.activity),
            sizer = Sizer.Default,
            campaignLoginClickListener = campaignLoginClickListener,
            basketInfoCellFactory = basketInfoCellFactory
        )
    }

    /**
     * Holds the fragment lifecycle so every banner helper it builds is observed from the moment it
     * exists.
     */
    private class BannerAnalyticsHelperFactory(
        private val lifecycle: Lifecycle
    ) : Function1<BannerAnalyticDataDto?, FeedAnalyticsHelper> {
        /**
         * Creates a new helper for every banner and adds its lifecycle observer to the lifecycle immediately.
         */
        override fun invoke(bannerData: BannerAnalyticDataDto?) = FeedAnalyticsHelper(bannerData = bannerData).also {
            lifecycle.addObserver(it.createLifecycleObserver())
        }
    }

    /**
     * Non-short-circuiting Boolean and, used as the combiner for mergeSources. Both arguments are
     * already evaluated, so it only combines them.
     */
    private fun and(value1: Boolean, value2: Boolean) = value1 and value2

    /**
     * The predicates are stateless objects, so one instance serves every mapping.
     */
    private object IsIdlePredicate : Function1<UseCaseController.LoadState, Boolean> {
        override fun invoke(value: UseCaseController.LoadState) = value == UseCaseController.LoadState.IDLE
    }

    private object IsValidPredicate : Function1<UseCaseController.ValidityState, Boolean> {
        override fun invoke(value: UseCaseController.ValidityState) = value == UseCaseController.ValidityState.VALID
    }

    /**
     * Matches any ResultState.Error regardless of its content, and every other result state gives
     * false.
     */
    private object IsErrorPredicate : Function1<ResultState<CampaignsResponse>, Boolean> {
        override fun invoke(value: ResultState<CampaignsResponse>) = value is ResultState.Error
    }

    private object IsLoadingPredicate : Function1<UseCaseController.LoadState, Boolean> {
        override fun invoke(value: UseCaseController.LoadState) = value == UseCaseController.LoadState.LOADING
    }
}
