package com.v2.ui.productdetail.reviewsview.makereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.SubviewSendReviewLayoutBinding;
import com.v2.ui.productdetail.ProductDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Writing a review from its screen: a signed-in member follows gg://makereview to MakeReviewsFragment, picks the
 * stars, writes the title and comment under their labels and sends them by touch; the form gives way to the success view, and the product page
 * lists the review with its title and comment. A received order offers the review of its product in the orders list.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeReviewScreenTest {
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
    public void memberSendsStarsAndCommentFromTheReviewScreen() throws Exception {
        screen.open("gg://makereview?productid=5005&producttitle=Kablolu%20Kulakl%C4%B1k%20Basic");
        MakeReviewsFragment review = screen.top(MakeReviewsFragment.class);
        SubviewSendReviewLayoutBinding form = review.binding.sendReviewView;
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());
        assertEquals("Kablolu Kulaklık Basic", form.tvProductTitle.getText().toString());
        String shown = SignedInMain.text(form.getRoot());
        assertTrue(shown, shown.contains("Puan ve yorum\nLütfen puan verin.\nYorum başlığı\nYorumunuz\nGönder\n"));
        SignedInMain.touch(form.starView.findViewById(R.id.layout_star_view_edit_imageview_star4));
        form.reviewTitleBox.setText("Memnunum");
        form.positiveReviewBox.setText("Sağlam ve temiz ses");
        SignedInMain.touch(form.btnMakeReview);
        assertEquals(View.VISIBLE, review.binding.sendReviewSuccessView.getRoot().getVisibility());
        assertTrue(SignedInMain.text(review.binding.sendReviewSuccessView.getRoot()).startsWith("Değerlendirmeniz için teşekkürler.\n"));
        assertTrue(SignedInMain.text(review.requireView()), form.getRoot().getVisibility() != View.VISIBLE);

        screen.open("gg://product/5005");
        String page = SignedInMain.text(screen.top(ProductDetailFragment.class).requireView());
        assertTrue(page, page.contains("demo\n") && page.contains("Memnunum\nSağlam ve temiz ses\n"));
    }

    @Test
    public void receivedOrderOffersTheProductsReview() throws Exception {
        // Seed: demo received 900002 (Roman: Uzak Kıyılar) and has not reviewed it
        screen.tapOrderAction("Ürünü değerlendir");
        MakeReviewsFragment review = screen.top(MakeReviewsFragment.class);
        assertEquals(View.VISIBLE, review.binding.sendReviewView.getRoot().getVisibility());
        assertEquals("Roman: Uzak Kıyılar", review.binding.sendReviewView.tvProductTitle.getText().toString());
    }
}
