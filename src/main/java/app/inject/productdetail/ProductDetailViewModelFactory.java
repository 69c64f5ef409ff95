/*
 * Creates a ProductDetailViewModel from five constructor dependencies: resources, an API client, a
 * watch-list deletion use case, a product-detail use case and a review model mapper. It then hands
 * the view model a NavigationManager through Injector.inject. get() fetches every provider once
 * per call and returns a new view model. The constructor and create take six providers; the last
 * one is the navigation manager, which is applied after construction.
 */
package app.inject.productdetail;

import android.content.res.Resources;

import app.NavigationManager;
import app.api.ApiClient;
import app.bankinfo.model.DeleteFromWatchListUseCase;
import app.base.Injector;
import app.factory.core.CommonReviewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModelFactory implements Factory<ProductDetailViewModel> {
	private final Provider<ApiClient> apiClientProvider;
	private final Provider<DeleteFromWatchListUseCase> deleteFromWatchListUseCaseProvider;
	private final Provider<NavigationManager> navigationManagerProvider;
	private final Provider<CommonReviewModelMapper> reviewModelMapperProvider;
	private final Provider<Resources> resourcesProvider;

	public ProductDetailViewModelFactory(Provider<Resources> provider,
			Provider<ApiClient> provider2,
			Provider<DeleteFromWatchListUseCase> provider3,
			Provider<ProductDetailUseCase> provider4,
			Provider<CommonReviewModelMapper> provider5,
			Provider<NavigationManager> provider6) {
		resourcesProvider = provider;
		apiClientProvider = provider2;
		deleteFromWatchListUseCaseProvider = provider3;
		productDetailUseCaseProvider = provider4;
		reviewModelMapperProvider = provider5;
		navigationManagerProvider = provider6;
	}

	/**
	 * Declared after the constructor but still a final field. Java allows the constructor to
	 * assign it wherever the declaration sits.
	 */
	private final Provider<ProductDetailUseCase> productDetailUseCaseProvider;

	public static ProductDetailViewModelFactory create(Provider<Resources> provider,
			Provider<ApiClient> provider2,
			Provider<DeleteFromWatchListUseCase> provider3,
			Provider<ProductDetailUseCase> provider4,
			Provider<CommonReviewModelMapper> provider5,
			Provider<NavigationManager> provider6) {
		return new ProductDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
	}

	/**
	 * Takes five values and leaves out the navigation manager, so a view model built directly here
	 * has not been passed to Injector.inject.
	 */
	public static ProductDetailViewModel newInstance(Resources resources, ApiClient apiClient, DeleteFromWatchListUseCase deleteFromWatchListUseCase, ProductDetailUseCase productDetailUseCase, CommonReviewModelMapper commonReviewModelMapper) {
		return new ProductDetailViewModel(resources, apiClient, deleteFromWatchListUseCase, productDetailUseCase, commonReviewModelMapper);
	}

	@Override
	public ProductDetailViewModel get() {
		ProductDetailViewModel newInstance = newInstance(resourcesProvider.get(), apiClientProvider.get(), deleteFromWatchListUseCaseProvider.get(), productDetailUseCaseProvider.get(), reviewModelMapperProvider.get());
		// Runs after construction, so the navigation manager is not available inside the view
		// model's constructor.
		Injector.inject(newInstance, navigationManagerProvider.get());
		return newInstance;
	}
}
