/*
 * Assembles a ProductReviewsViewModel from six constructor collaborators: a
 * CommonReviewModelMapper, an ApiClient, three review use cases (paged, rated-paged and uncatalog)
 * and a ResponseFilter of like/dislike responses. A seventh provider supplies a NavigationManager,
 * which Injector sets only after construction. Every get() call asks all seven providers again and
 * returns a new view model, so any use-case providers that build fresh objects give each view
 * model its own use cases.
 */
package reviews;

import com.v2.model.ReviewLikeDislikeResponse;
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel;

import app.NavigationManager;
import app.api.ApiClient;
import app.base.Injector;
import app.factory.core.CommonReviewModelMapper;
import app.network.injection.ResponseFilter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewsViewFactory implements Factory<ProductReviewsViewModel> {
    /**
     * Supplies the CommonReviewModelMapper, which is the first constructor argument of the view
     * model.
     */
    private final Provider<CommonReviewModelMapper> reviewLikeRepositoryProvider;
    private final Provider<ApiClient> repositoryProvider;
    private final Provider<GetPagedReviewsUseCase> commentPresenterProvider;
    private final Provider<GetPagedRatedReviewsUseCase> reviewPresenterProvider;
    private final Provider<GetUnCatalogReviewsUseCase> commentListPresenterProvider;
    /**
     * Supplies the ResponseFilter for like/dislike responses, passed last to the constructor.
     */
    private final Provider<ResponseFilter<ReviewLikeDislikeResponse>> likeResponseProvider;
    /**
     * Only this provider stays out of the constructor. Its value arrives through
     * Injector.injectNavigationManager in get().
     */
    private final Provider<NavigationManager> schedulerProvider;

    public ReviewsViewFactory(Provider<CommonReviewModelMapper> provider, Provider<ApiClient> provider2, Provider<GetPagedReviewsUseCase> provider3, Provider<GetPagedRatedReviewsUseCase> provider4, Provider<GetUnCatalogReviewsUseCase> provider5, Provider<ResponseFilter<ReviewLikeDislikeResponse>> provider6, Provider<NavigationManager> provider7) {
        this.reviewLikeRepositoryProvider = provider;
        this.repositoryProvider = provider2;
        this.commentPresenterProvider = provider3;
        this.reviewPresenterProvider = provider4;
        this.commentListPresenterProvider = provider5;
        this.likeResponseProvider = provider6;
        this.schedulerProvider = provider7;
    }

    public static ReviewsViewFactory create(Provider<CommonReviewModelMapper> provider, Provider<ApiClient> provider2, Provider<GetPagedReviewsUseCase> provider3, Provider<GetPagedRatedReviewsUseCase> provider4, Provider<GetUnCatalogReviewsUseCase> provider5, Provider<ResponseFilter<ReviewLikeDislikeResponse>> provider6, Provider<NavigationManager> provider7) {
        return new ReviewsViewFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes six arguments in the constructor's order. The NavigationManager is not among them, so
     * this method alone does not set it.
     */
    public static ProductReviewsViewModel newInstance(CommonReviewModelMapper commonReviewModelMapper, ApiClient apiClient, GetPagedReviewsUseCase getPagedReviewsUseCase, GetPagedRatedReviewsUseCase getPagedRatedReviewsUseCase, GetUnCatalogReviewsUseCase getUnCatalogReviewsUseCase, ResponseFilter<ReviewLikeDislikeResponse> responseFilter) {
        return new ProductReviewsViewModel(commonReviewModelMapper, apiClient, getPagedReviewsUseCase, getPagedRatedReviewsUseCase, getUnCatalogReviewsUseCase, responseFilter);
    }

    @Override
    public ProductReviewsViewModel get() {
        // The six provider results are fetched in the same order as newInstance's parameters. All
        // six types differ, so a swapped argument fails to compile instead of wiring the wrong
        // object.
        ProductReviewsViewModel newInstance = newInstance(this.reviewLikeRepositoryProvider.get(), this.repositoryProvider.get(), this.commentPresenterProvider.get(), this.reviewPresenterProvider.get(), this.commentListPresenterProvider.get(), this.likeResponseProvider.get());
        // Runs after the constructor returns, so the view model cannot use its NavigationManager
        // during construction.
        Injector.injectNavigationManager(newInstance, this.schedulerProvider.get());
        return newInstance;
    }
}
