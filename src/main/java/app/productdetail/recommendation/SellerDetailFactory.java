/*
 * Dagger factory that assembles a ProductDetailRecommendationViewModel in two steps. get() first
 * constructs it from an ApiClient and a ProductRecommendationUseCase, then passes it with a
 * NavigationManager to Injector.injectNavigator. The constructor and create only store the three
 * providers, so nothing is resolved until get() runs, and each get() yields a new view model.
 */
package app.productdetail.recommendation;

import app.NavigationManager;
import app.api.ApiClient;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDetailFactory implements Factory<ProductDetailRecommendationViewModel> {

    private final Provider<ApiClient> infoProvider;
    private final Provider<ProductRecommendationUseCase> parentProvider;
    private final Provider<NavigationManager> serviceProvider;

    public SellerDetailFactory(Provider<ApiClient> infoProvider, Provider<ProductRecommendationUseCase> parentProvider,
                               Provider<NavigationManager> serviceProvider) {

        this.infoProvider = infoProvider;
        this.parentProvider = parentProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SellerDetailFactory create(Provider<ApiClient> infoProvider, Provider<ProductRecommendationUseCase> parentProvider,
                                             Provider<NavigationManager> serviceProvider) {

        return new SellerDetailFactory(infoProvider, parentProvider, serviceProvider);
    }

    public static ProductDetailRecommendationViewModel newInstance(ApiClient apiClient, ProductRecommendationUseCase recommendationUseCase) {
        return new ProductDetailRecommendationViewModel(apiClient, recommendationUseCase);
    }

    @Override
    public ProductDetailRecommendationViewModel get() {
        ProductDetailRecommendationViewModel instance = newInstance(infoProvider.get(), parentProvider.get());
        // Navigator injection comes after construction, so the view model's constructor cannot use
        // the navigator; calling newInstance alone skips this step.
        Injector.injectNavigator(instance, serviceProvider.get());
        return instance;
    }
}
