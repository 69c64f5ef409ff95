/*
 * Wires up DeleteConversationUseCase objects. Construction takes an ApiClient, and two
 * RequestResponseInjector calls then set an InitUseCase and a NavigationManager on the result. The
 * create() and constructor pair only stores the providers. Work happens inside get(), which
 * rebuilds the whole object on every call.
 */
package app.messaging.usecase;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductQuestionPresenterFactory implements Factory<DeleteConversationUseCase> {
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<InitUseCase> dispatcherProvider;
    private final Provider<NavigationManager> schedulerProvider;

    public ProductQuestionPresenterFactory(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static ProductQuestionPresenterFactory create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
        return new ProductQuestionPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Performs construction alone. Objects from here lack the two values that get() adds through
     * RequestResponseInjector.
     */
    public static DeleteConversationUseCase newInstance(ApiClient apiClient) {
        return new DeleteConversationUseCase(apiClient);
    }

    @Override
    public DeleteConversationUseCase get() {
        // If the first provider throws, the method stops before any injection and no instance is
        // returned.
        DeleteConversationUseCase newInstance = newInstance(this.repositoryProvider.get());
        RequestResponseInjector.injectRequest(newInstance, this.dispatcherProvider.get());
        RequestResponseInjector.injectDispatcher(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
