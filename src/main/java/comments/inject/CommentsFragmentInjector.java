/*
 * Sets a ProductCommentsFragment's viewModelFactory7 field to the given CommonReviewModelMapper,
 * replacing any earlier value.
 */
package comments.inject;

import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductCommentsFragment;

import app.factory.core.CommonReviewModelMapper;

public final class CommentsFragmentInjector {
    public static void injectPresenter(ProductCommentsFragment productCommentsFragment, CommonReviewModelMapper commonReviewModelMapper) {
        productCommentsFragment.viewModelFactory7 = commonReviewModelMapper;
    }
}
