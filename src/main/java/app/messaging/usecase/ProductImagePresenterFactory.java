/*
 * Supplies GetConversationSubjectUseCase objects. An ApiClient from the first provider feeds the
 * constructor, and RequestResponseInjector then receives the new object with an InitUseCase and
 * with a NavigationManager, in that order. No instance is cached, so each get() call yields a new
 * object with fresh provider lookups.
 */
package app.messaging.usecase;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductImagePresenterFactory implements Factory<GetConversationSubjectUseCase> {
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<InitUseCase> dispatcherProvider;
    private final Provider<NavigationManager> schedulerProvider;

    public ProductImagePresenterFactory(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ProductImagePresenterFactory create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        return new ProductImagePresenterFactory(provider, provider2, provider3);
    }

    /**
     * Returns a use case that has not yet received its InitUseCase or NavigationManager. The full
     * wiring happens only in get().
     */
    public static GetConversationSubjectUseCase newInstance(ApiClient apiClient) {
        return new GetConversationSubjectUseCase(apiClient);
    }

    @Override
    public GetConversationSubjectUseCase get() {
        GetConversationSubjectUseCase newInstance = newInstance(this.repositoryProvider.get());
        // The injection order matches the other factories here: injectRequest first, then
        // injectDispatcher.
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
