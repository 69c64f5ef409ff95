package app.payment.di4

import android.content.Context
import app.ContextResources
import app.NavigationManager
import app.WeakContextHolder
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.v2.PaymentFragment
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import home2.CellComponentProviderImpl
import home2.CellDispatcher
import app.home.navigation.DefaultNavigationActionFactory
import infocell.BasketInfoCellFactory
import payment.basket.infocell.ExtraInfoClickHandler
import navigation.ContextNavigator
import navigation.NavigationClickFactory
import rating.FeedRatingActionFactory

/**
 * Builds the pieces that turn payment cells into views and handle clicks on them.
 */
class PaymentDependencies {

    fun createBasketInfoCellFactory(
        extraInfoClickListenerProvider: ((ExtraInfo) -> ExtraInfoClickHandler?)
    ): BasketInfoCellFactory {
        return BasketInfoCellFactory(extraInfoClickListenerProvider)
    }

    /**
     * Each call of the returned function builds a new handler for that ExtraInfo; this provider
     * never returns null, though the type allows it.
     */
    fun createExtraInfoProvider(
        ggFragmentManager: NavigationManager,
        resourceHelper: ContextResources
    ): ((ExtraInfo) -> ExtraInfoClickHandler?) = { info ->
        ExtraInfoClickHandler(ggFragmentManager, info, resourceHelper)
    }

    fun createCommonCellFactory(dependencyProvider: CellComponentProviderImpl): CellDispatcher {
        return CellDispatcher(dependencyProvider)
    }

    fun createDependencies(
        context: Context,
        fragment: PaymentFragment,
        resourceHelper: ContextResources,
        basketInfoCellFactory: BasketInfoCellFactory
    ): CellComponentProviderImpl {
        val contextNavigator = ContextNavigator(context)
        val navigatorFactory = NavigationClickFactory(contextNavigator)
        // Gets the fragment as well as the context, so product clicks act in this payment screen.
        val navigationActionFactory = DefaultNavigationActionFactory(context,fragment)
        return CellComponentProviderImpl(
            navigatorFactory = navigatorFactory,
            productClickFactory = navigationActionFactory,
            contextResources = resourceHelper,
            contextWeakHolder = WeakContextHolder(context),
            provideBannerFeedAnalyticsObserver = { bannerAnalyticData ->
                FeedAnalyticsHelper(analyticDataDto = bannerAnalyticData)
                    .also { it.createLifecycleObserver() }
            },
            provideProductFeedAnalyticsObserver = { productAnalyticData ->
                FeedAnalyticsHelper(productAnalyticDataDto = productAnalyticData).also {
                    // Only product observers are handed to the fragment's lifecycle here; the
                    // banner lambda creates its observer and drops it.
                    fragment.lifecycle.addObserver(it.createLifecycleObserver())
                }
            },
            provideFeedAnalyticsObserver = FeedAnalyticsHelper(activityRef = fragment.activity),
            feedRatingActionFactory = FeedRatingActionFactory.Default,
            basketInfoActionFactory = basketInfoCellFactory
        )
    }
}
