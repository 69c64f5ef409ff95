/*
 * Factory methods that wire the dependencies for rendering payment cells, and whose results feed
 * each other in a fixed order. The function from createExtraInfoProvider goes into
 * createBasketInfoCellFactory. The resulting mapper goes into createDependencies, and that
 * provider goes into createCommonCellFactory. The class keeps no state, so each call builds new
 * objects.
 */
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
import payment.basket.infocell.BasketInfoCellMapper
import payment.basket.infocell.ExtraInfoClickHandler
import navigation.ContextNavigator
import navigation.NavigationClickFactory

class PaymentDependencies {

    fun createBasketInfoCellFactory(
        extraInfoClickListenerProvider: ((ExtraInfo) -> ExtraInfoClickHandler)
    ): BasketInfoCellMapper {
        return BasketInfoCellMapper(extraInfoClickListenerProvider)
    }

    /**
     * Each call of the returned function builds a new handler for that ExtraInfo.
     */
    fun createExtraInfoProvider(
        ggFragmentManager: NavigationManager,
        resourceHelper: ContextResources
    ): ((ExtraInfo) -> ExtraInfoClickHandler) = { info ->
        ExtraInfoClickHandler(ggFragmentManager, info, resourceHelper)
    }

    /**
     * PaymentCellsViewModel uses the resulting dispatcher to turn each cell DTO into a view item.
     */
    fun createCommonCellFactory(dependencyProvider: CellComponentProviderImpl): CellDispatcher {
        return CellDispatcher(dependencyProvider)
    }

    fun createDependencies(
        context: Context,
        fragment: PaymentFragment,
        resourceHelper: ContextResources,
        basketInfoCellFactory: BasketInfoCellMapper
    ): CellComponentProviderImpl {
        // Click navigation gets the raw context, but the component provider receives it only as
        // contextSupplier, wrapped in WeakContextHolder.
        val contextNavigator = ContextNavigator(context)
        val navigatorFactory = NavigationClickFactory(contextNavigator)
        // Built from both context and fragment, and handed to the provider as its banner click
        // handler provider.
        val navigationActionFactory = DefaultNavigationActionFactory(context,fragment)
        // Each call of either analytics lambda builds a new FeedAnalyticsHelper and adds one more
        // lifecycle observer to the fragment's lifecycle. The shared feedAnalyticsHelper is built
        // once, from the fragment's activity.
        return CellComponentProviderImpl(
            navigatorFactory = navigatorFactory,
            bannerClickHandlerProvider = navigationActionFactory,
            resourceHelper = resourceHelper,
            contextSupplier = WeakContextHolder(context),
            feedAnalyticsHelperProviderBanner = { bannerAnalyticData ->
                FeedAnalyticsHelper(bannerData = bannerAnalyticData)
                    .also { fragment.lifecycle.addObserver(it.createLifecycleObserver()) }
            },
            feedAnalyticsHelperProviderProduct = { productAnalyticData ->
                FeedAnalyticsHelper(productData = productAnalyticData).also {
                    // Product observers are handed to the fragment's lifecycle here, as are the
                    // banner observers created by the banner lambda.
                    fragment.lifecycle.addObserver(it.createLifecycleObserver())
                }
            },
            feedAnalyticsHelper = FeedAnalyticsHelper(activity = fragment.activity),
            basketInfoCellFactory = basketInfoCellFactory
        )
    }
}
