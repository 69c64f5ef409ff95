package com.v2.sellerprofile.view;

import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The seller profile's ask button (SellerProfileViewModel.showMessageDialog): for a member signed in it opens the
 * seller's received comments (SellerActionNavigator.openSeltaLia, SellerReceivedCommentsDialogFragment) from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the seller's buttons stand below the profile's header
public class SellerAskButtonTest {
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
    public void askButtonOpensTheSellersReceivedComments() throws Exception {
        screen.open("gg://seller/teknomarket");
        SignedInMain.touch(screen.top(SellerProfileFragment.class).requireView().findViewById(R.id.rlAskQuestionToSeller));
        String comments = SignedInMain.text(screen.top(SellerReceivedCommentsDialogFragment.class).requireView());
        // Seed: ayse (40 sales) wrote about teknomarket on 2026-11-02.
        assertTrue(comments, comments.contains("ayse - 40\n") && comments.contains("Hızlı kargo, teşekkürler.\n"));
    }
}
