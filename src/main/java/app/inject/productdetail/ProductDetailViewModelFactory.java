package app.inject.productdetail;

import android.content.res.Resources;

import app.NavigationManager;
import app.api.ApiClient;
import app.bankinfo.model.DeleteFromWatchListUseCase;
import app.base.Injector;
import app.factory.core.CommonReviewModelMapper;

import gz.d_2;

import o00.a_2;

public final class ProductDetailViewModelFactory implements d_2<ProductDetailViewModel> {
	private final a_2<ApiClient> apiClientProvider;
	private final a_2<DeleteFromWatchListUseCase> deleteFromWatchListUseCaseProvider;
	private final a_2<NavigationManager> navigationManagerProvider;
	private final a_2<CommonReviewModelMapper> reviewModelMapperProvider;
	private final a_2<Resources> resourcesProvider;

	/**
	 * The ProductDetailUseCase provider is fourth and goes to the view model constructor. The
	 * navigation manager comes last because it is injected afterwards.
	 */
	public ProductDetailViewModelFactory(a_2<Resources> provider,
			a_2<ApiClient> provider2,
			a_2<DeleteFromWatchListUseCase> provider3,
			a_2<ProductDetailUseCase> provider4,
			a_2<CommonReviewModelMapper> provider5,
			a_2<NavigationManager> provider6) {
		resourcesProvider = provider;
		apiClientProvider = provider2;
		deleteFromWatchListUseCaseProvider = provider3;
		productDetailUseCaseProvider = provider4;
		reviewModelMapperProvider = provider5;
		navigationManagerProvider = provider6;
	}

	/**
	 * This field is declared after the constructor but is still final and assigned there; Java
	 * allows a field to be placed anywhere in the class.
	 */
	private final a_2<ProductDetailUseCase> productDetailUseCaseProvider;

	public static ProductDetailViewModelFactory create(a_2<Resources> provider,
			a_2<ApiClient> provider2,
			a_2<DeleteFromWatchListUseCase> provider3,
			a_2<ProductDetailUseCase> provider4,
			a_2<CommonReviewModelMapper> provider5,
			a_2<NavigationManager> provider6) {
		return new ProductDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
	}

	public static ProductDetailViewModel newInstance(Resources resources, ApiClient apiClient, DeleteFromWatchListUseCase deleteFromWatchListUseCase, ProductDetailUseCase productDetailUseCase, CommonReviewModelMapper commonReviewModelMapper) {
		return new ProductDetailViewModel(resources, apiClient, deleteFromWatchListUseCase, productDetailUseCase, commonReviewModelMapper);
	}

	@Override
	public ProductDetailViewModel get() {
		// Five dependencies are read in constructor order, once each per call. The
		// NavigationManager is added only after construction.
		ProductDetailViewModel newInstance = newInstance(resourcesProvider.get(), apiClientProvider.get(), deleteFromWatchListUseCaseProvider.get(), productDetailUseCaseProvider.get(), reviewModelMapperProvider.get());
		Injector.inject(newInstance, navigationManagerProvider.get());
		return newInstance;
	}
}
