package com.v2.sellerprofile.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seller profile: a gg://seller link opens SellerProfileFragment with the seller's profile and ratings from the backend,
 * and the received comments' card opens the comments (SellerReceivedCommentsDialogFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SellerProfileTest {
    private SignedInMain screen;

    @Before
    public void start() throws Exception {
        screen = new SignedInMain().start();
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void sellerLinkShowsTheProfileAndItsRatings() throws Exception {
        screen.open("gg://seller/teknomarket");
        View page = screen.top(SellerProfileFragment.class).requireView();
        String profile = SignedInMain.text(page);
        // Seed: teknomarket, 15420 sales at 99 points, 15300 positive and 45 negative ratings.
        assertTrue(profile, profile.startsWith("Satıcı\nteknomarket (15420)\n"));
        assertTrue(profile, profile.contains("15420 işlem, 99 puan\n"));
        assertTrue(profile, profile.contains("Elektronikte güvenilir adres.\n"));
        assertTrue(profile, profile.contains("15300\n") && profile.contains("45\n"));
        assertTrue(profile, profile.contains("Üyelik tarihi\n: 2012-05-14\n"));
        assertTrue(profile, profile.contains("Satıcıya yapılan yorumlar\n"));
        // the page scrolls down to its last card, the received comments
        ((NestedScrollView) page.findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN);
        SignedInMain.settle();
        Rect comments = new Rect();
        assertTrue(page.findViewById(R.id.rlSellerReceivedComments).getGlobalVisibleRect(comments) && comments.height() > 0);
        // its tap opens the comments under their titled bar
        SignedInMain.touch(page.findViewById(R.id.rlSellerReceivedComments));
        String received = SignedInMain.text(screen.top(SellerReceivedCommentsDialogFragment.class).requireDialog().getWindow().getDecorView());
        assertTrue(received, received.startsWith("Satıcıya yapılan yorumlar\n") && received.contains("ayse - 40\n2026-11-02\nAkıllı Telefon X12\nHızlı kargo, teşekkürler.\n"));
    }
}
