/*
 * Builds a new DeleteSellerFavorite on every get(). The SellerProfileRepository is passed to the
 * constructor, and RequestResponseInjector then sets the InitUseCase and NavigationManager on the
 * result. All three providers are resolved again on each call.
 */
package app.factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.sellerprofile.model.SellerProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteSellerFavoriteFactory implements Factory<DeleteSellerFavorite> {
    private final Provider<SellerProfileRepository> sourceProvider;

    private final Provider<InitUseCase> serviceProvider;

    private final Provider<NavigationManager> schedulerProvider;

    public DeleteSellerFavoriteFactory(Provider<SellerProfileRepository> sourceProvider, Provider<InitUseCase> serviceProvider, Provider<NavigationManager> schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DeleteSellerFavoriteFactory create(Provider<SellerProfileRepository> sourceProvider, Provider<InitUseCase> serviceProvider, Provider<NavigationManager> schedulerProvider) {
        return new DeleteSellerFavoriteFactory(sourceProvider, serviceProvider, schedulerProvider);
    }

    /**
     * Only the repository is set here. Code that calls this directly must also apply injectRequest
     * and injectDispatcher to get the object that get() returns.
     */
    public static DeleteSellerFavorite newInstance(SellerProfileRepository repository) {
        return new DeleteSellerFavorite(repository);
    }

    @Override
    public DeleteSellerFavorite get() {
        DeleteSellerFavorite instance = newInstance(sourceProvider.get());
        // The request and dispatcher are set after construction, so they are not yet present while
        // the constructor runs.
        RequestResponseInjector.injectRequest(instance, serviceProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
