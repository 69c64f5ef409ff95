/*
 * Dagger factory that produces a ProductRecommendationUseCase by constructor injection of an
 * ApiClient, followed by two member-injection calls. get() builds the instance through
 * newInstance, then passes an InitUseCase to RequestResponseInjector.injectRequest and a
 * NavigationManager to RequestResponseInjector.injectDispatcher before returning it. Only the
 * ApiClient is a constructor argument, so code calling newInstance directly must perform both
 * injections itself.
 */
package app.productdetail.recommendation;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerInfoFactory implements Factory<ProductRecommendationUseCase> {

    private final Provider<ApiClient> infoProvider;
    private final Provider<InitUseCase> accountProvider;
    private final Provider<NavigationManager> serviceProvider;

    public SellerInfoFactory(Provider<ApiClient> infoProvider, Provider<InitUseCase> accountProvider,
                             Provider<NavigationManager> serviceProvider) {

        this.infoProvider = infoProvider;
        this.accountProvider = accountProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SellerInfoFactory create(Provider<ApiClient> infoProvider, Provider<InitUseCase> accountProvider,
                                           Provider<NavigationManager> serviceProvider) {

        return new SellerInfoFactory(infoProvider, accountProvider, serviceProvider);
    }

    public static ProductRecommendationUseCase newInstance(ApiClient apiClient) {
        return new ProductRecommendationUseCase(apiClient);
    }

    @Override
    public ProductRecommendationUseCase get() {
        ProductRecommendationUseCase instance = newInstance(infoProvider.get());
        // Both injections run on the already constructed instance, request first and dispatcher
        // second, each taking its value from its own provider.
        RequestResponseInjector.injectRequest(instance, accountProvider.get());
        RequestResponseInjector.injectDispatcher(instance, serviceProvider.get());
        return instance;
    }
}
