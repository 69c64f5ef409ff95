package reviews;

import com.v2.model.ReviewLikeDislikeResponse;
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel;

import app.NavigationManager;
import app.api.ApiClient;
import app.base.Injector;
import app.factory.core.CommonReviewModelMapper;
import app.network.injection.ResponseFilter;

import gz.d_2;
import o00.a_2;

/**
 * Builds ProductReviewsViewModel from six constructor values and sets its NavigationManager only
 * after construction is done.
 */
public final class ReviewsViewFactory implements d_2<ProductReviewsViewModel> {
    /**
     * Despite its name, this field supplies the CommonReviewModelMapper, the first constructor
     * argument.
     */
    private final a_2<CommonReviewModelMapper> reviewLikeRepositoryProvider;
    private final a_2<ApiClient> repositoryProvider;
    private final a_2<GetPagedReviewsUseCase> commentPresenterProvider;
    private final a_2<GetPagedRatedReviewsUseCase> reviewPresenterProvider;
    private final a_2<GetUnCatalogReviewsUseCase> commentListPresenterProvider;
    private final a_2<ResponseFilter<ReviewLikeDislikeResponse>> likeResponseProvider;
    private final a_2<NavigationManager> schedulerProvider;

    /**
     * provider7 backs the NavigationManager, which newInstance does not take. The other six keep
     * the constructor's order.
     */
    public ReviewsViewFactory(a_2<CommonReviewModelMapper> provider, a_2<ApiClient> provider2, a_2<GetPagedReviewsUseCase> provider3, a_2<GetPagedRatedReviewsUseCase> provider4, a_2<GetUnCatalogReviewsUseCase> provider5, a_2<ResponseFilter<ReviewLikeDislikeResponse>> provider6, a_2<NavigationManager> provider7) {
        this.reviewLikeRepositoryProvider = provider;
        this.repositoryProvider = provider2;
        this.commentPresenterProvider = provider3;
        this.reviewPresenterProvider = provider4;
        this.commentListPresenterProvider = provider5;
        this.likeResponseProvider = provider6;
        this.schedulerProvider = provider7;
    }

    public static ReviewsViewFactory create(a_2<CommonReviewModelMapper> provider, a_2<ApiClient> provider2, a_2<GetPagedReviewsUseCase> provider3, a_2<GetPagedRatedReviewsUseCase> provider4, a_2<GetUnCatalogReviewsUseCase> provider5, a_2<ResponseFilter<ReviewLikeDislikeResponse>> provider6, a_2<NavigationManager> provider7) {
        return new ReviewsViewFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments reach ProductReviewsViewModel in this exact order, mapper first and ResponseFilter
     * last. Swapping two of the use cases would still compile only if their types matched.
     */
    public static ProductReviewsViewModel newInstance(CommonReviewModelMapper commonReviewModelMapper, ApiClient apiClient, GetPagedReviewsUseCase getPagedReviewsUseCase, GetPagedRatedReviewsUseCase getPagedRatedReviewsUseCase, GetUnCatalogReviewsUseCase getUnCatalogReviewsUseCase, ResponseFilter<ReviewLikeDislikeResponse> responseFilter) {
        return new ProductReviewsViewModel(commonReviewModelMapper, apiClient, getPagedReviewsUseCase, getPagedRatedReviewsUseCase, getUnCatalogReviewsUseCase, responseFilter);
    }

    @Override
    public ProductReviewsViewModel get() {
        // Every call makes a new view model and asks each of the six sources for a value, in field
        // order.
        ProductReviewsViewModel newInstance = newInstance(this.reviewLikeRepositoryProvider.get(), this.repositoryProvider.get(), this.commentPresenterProvider.get(), this.reviewPresenterProvider.get(), this.commentListPresenterProvider.get(), this.likeResponseProvider.get());
        // The NavigationManager arrives after the constructor returns, so the view model's
        // constructor cannot rely on it.
        Injector.injectNavigationManager(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
