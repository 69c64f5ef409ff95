package com.v2.ui.productdetail.reviewsview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductCommentsFragment;
import com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The product's reviews: the reviews title on the product page opens the reviews tab (ProductCommentsFragment) with
 * the backend's reviews newest first, and a member's thumbs-up on a review raises its count as the backend counts it.
 * On a product without a catalog the sort sheet's pick is asked of the backend and the list shows that order, and
 * the buyers-only box keeps the reviews of members who bought the product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the reviews list shows below the product's summary
public class ReviewsScreenTest {
    private SignedInMain screen;

    @Before
    public void start() throws Exception {
        screen = new SignedInMain().start();
        SignedInMain.logIn(screen.main, "demo", "demo1234");
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void reviewsAreReadAndLiked() throws Exception {
        ProductCommentsFragment tab = openReviews(5001);
        String newest = SignedInMain.text(tab.requireView());
        assertTrue(newest, newest.indexOf("Güzel") >= 0 && newest.indexOf("Güzel") < newest.indexOf("Çok memnunum"));

        RecyclerView list = ((ReviewsView) tab.requireView().findViewById(R.id.reviews_view)).binding.rvReviews;
        // the newest review, "Güzel", has one like
        SignedInMain.scrollTo(list.getChildAt(0).findViewById(R.id.tv_thumbs_up));
        SignedInMain.touch(list.getChildAt(0).findViewById(R.id.tv_thumbs_up));
        assertEquals("the member's like is counted", "2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_thumbs_up)).getText().toString());
    }

    @Test
    public void reviewsOfAProductWithoutCatalogAreSorted() throws Exception {
        ProductCommentsFragment tab = openReviews(5011);
        String shown = SignedInMain.text(tab.requireView());
        assertTrue(shown, shown.indexOf("Kargo hızlıydı") >= 0 && shown.indexOf("Kargo hızlıydı") < shown.indexOf("Temiz kitap"));

        SignedInMain.touch(tab.requireView().findViewById(R.id.btn_sort_comment));
        SignedInMain.touch(SignedInMain.find(screen.top(BottomCommentSortSelectionFragment.class).requireView(), "Eskiden yeniye"));
        shown = SignedInMain.text(tab.requireView());
        assertTrue(shown, shown.contains("Eskiden yeniye\n") && shown.indexOf("Temiz kitap") >= 0 && shown.indexOf("Temiz kitap") < shown.indexOf("Kargo hızlıydı"));
    }

    @Test
    public void buyersOnlyKeepsTheReviewsOfBuyers() throws Exception {
        ProductCommentsFragment tab = openReviews(5011);
        SignedInMain.touch(((ReviewsView) tab.requireView().findViewById(R.id.reviews_view)).binding.cbCommentSortOnlyBuyers);
        // Seed: ayse bought 5011 (sale 900021) and reviewed it "Temiz kitap"; demo reviewed it without a purchase.
        String shown = SignedInMain.text(tab.requireView());
        assertTrue(shown, shown.contains("Temiz kitap\n") && !shown.contains("Kargo hızlıydı"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so a long comment wraps as on a phone
    public void aLongCommentShowsItsFirstTwoLines() throws Exception {
        ProductCommentsFragment tab = openReviews(5004);
        RecyclerView list = ((ReviewsView) tab.requireView().findViewById(R.id.reviews_view)).binding.rvReviews;
        TextView comment = list.getChildAt(0).findViewById(R.id.tv_positive_review);
        // Seed: the headphones' review runs over many lines; it is cut at the end of its second line.
        String shown = comment.getText().toString();
        assertTrue(shown, shown.startsWith("Gürültü engelleme başarılı. Metroda, uçakta") && shown.endsWith("...") && comment.getLineCount() == 2);
        // Its see-all label reads as one, and a tap on it shows the whole comment.
        TextView seeAll = list.getChildAt(0).findViewById(R.id.tv_positive_review_see_all);
        assertTrue(seeAll.getText().length() > 0);
        SignedInMain.touch(seeAll);
        assertTrue(comment.getText().toString(), comment.getText().toString().endsWith("çantada yer kaplamıyor."));
    }

    /** The product page's reviews tab, opened by the title of the page's reviews box. */
    private ProductCommentsFragment openReviews(int productId) throws InterruptedException {
        screen.open("gg://product/" + productId);
        ReviewsViewWithNestedScroll onPage = screen.main.findViewById(R.id.reviews_view);
        SignedInMain.scrollTo(onPage.binding.tvTitle);
        SignedInMain.touch(onPage.binding.tvTitle);
        return screen.top(ProductCommentsFragment.class);
    }
}
