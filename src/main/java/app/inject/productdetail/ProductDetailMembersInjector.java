/*
 * Builds a ProductDetailUseCase from an ApiClient, then sets two more dependencies on it after
 * construction. An InitUseCase goes in through RequestResponseInjector.injectRequest and a
 * NavigationManager through injectDispatcher.
 */
package app.inject.productdetail;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailMembersInjector implements Factory<ProductDetailUseCase> {
	private final Provider<ApiClient> apiClientProvider;
	private final Provider<InitUseCase> initUseCaseProvider;
	private final Provider<NavigationManager> navigationManagerProvider;


	public ProductDetailMembersInjector(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
		apiClientProvider = provider;
		initUseCaseProvider = provider2;
		navigationManagerProvider = provider3;
	}

	public static ProductDetailMembersInjector create(Provider<ApiClient> provider, Provider<InitUseCase> provider2, Provider<NavigationManager> provider3) {
		return new ProductDetailMembersInjector(provider, provider2, provider3);
	}

	/**
	 * Takes only the ApiClient, so a use case built here lacks the request and dispatcher values
	 * that get() adds afterward.
	 */
	public static ProductDetailUseCase newInstance(ApiClient apiClient) {
		return new ProductDetailUseCase(apiClient);
	}

	@Override
	public ProductDetailUseCase get() {
		ProductDetailUseCase newInstance = newInstance(apiClientProvider.get());
		// These two values are set only after the constructor returns, so they are not available
		// while the use case is being constructed.
		RequestResponseInjector.injectRequest(newInstance, initUseCaseProvider.get());
		RequestResponseInjector.injectDispatcher(newInstance, navigationManagerProvider.get());
		return newInstance;
	}
}
