/*
 * Creates a new GetSellerRating on each get(). The SellerProfileRepository is a constructor
 * argument. The InitUseCase and NavigationManager are applied afterwards through
 * RequestResponseInjector. All three providers are resolved per call.
 */
package app.factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.sellerprofile.model.SellerProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSellerRatingFactory implements Factory<GetSellerRating> {
    private final Provider<SellerProfileRepository> sourceProvider;

    private final Provider<InitUseCase> serviceProvider;

    private final Provider<NavigationManager> schedulerProvider;

    public GetSellerRatingFactory(Provider<SellerProfileRepository> sourceProvider, Provider<InitUseCase> serviceProvider, Provider<NavigationManager> schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static GetSellerRatingFactory create(Provider<SellerProfileRepository> sourceProvider, Provider<InitUseCase> serviceProvider, Provider<NavigationManager> schedulerProvider) {
        return new GetSellerRatingFactory(sourceProvider, serviceProvider, schedulerProvider);
    }

    /**
     * Sets only the repository. Using this without the two injection steps in get() leaves the
     * request and dispatcher values unset.
     */
    public static GetSellerRating newInstance(SellerProfileRepository repository) {
        return new GetSellerRating(repository);
    }

    @Override
    public GetSellerRating get() {
        GetSellerRating instance = newInstance(sourceProvider.get());
        // Both injections need the constructed instance, which is why they follow newInstance.
        RequestResponseInjector.injectRequest(instance, serviceProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
