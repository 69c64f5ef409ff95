/*
 * Produces a new GetSellerRatingQuestions on each get(). The constructor receives the
 * SellerProfileRepository. RequestResponseInjector then sets the InitUseCase and NavigationManager
 * on that same instance. All three providers are resolved again every time.
 */
package app.factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.sellerprofile.model.SellerProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSellerRatingQuestionsFactory implements Factory<GetSellerRatingQuestions> {
    private final Provider<SellerProfileRepository> sourceProvider;

    private final Provider<InitUseCase> serviceProvider;

    private final Provider<NavigationManager> schedulerProvider;

    public GetSellerRatingQuestionsFactory(Provider<SellerProfileRepository> sourceProvider, Provider<InitUseCase> serviceProvider, Provider<NavigationManager> schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static GetSellerRatingQuestionsFactory create(Provider<SellerProfileRepository> sourceProvider, Provider<InitUseCase> serviceProvider, Provider<NavigationManager> schedulerProvider) {
        return new GetSellerRatingQuestionsFactory(sourceProvider, serviceProvider, schedulerProvider);
    }

    /**
     * Only the repository goes in here. A direct caller must run injectRequest and
     * injectDispatcher itself to match what get() hands out.
     */
    public static GetSellerRatingQuestions newInstance(SellerProfileRepository repository) {
        return new GetSellerRatingQuestions(repository);
    }

    @Override
    public GetSellerRatingQuestions get() {
        GetSellerRatingQuestions instance = newInstance(sourceProvider.get());
        // The request and dispatcher are not constructor arguments, so they can only be set once
        // newInstance has returned.
        RequestResponseInjector.injectRequest(instance, serviceProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
