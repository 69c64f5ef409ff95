package com.v2.ui.loyalty;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The loyalty club: gg://loyalty opens the club's page with the member's status; a member with enough orders joins
 * with the page's join button and the page then shows them as a member.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyScreenTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void memberJoinsTheClubFromItsPage() throws Exception {
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        screen.open("gg://loyalty");
        LoyaltyFragment club = screen.shown(LoyaltyFragment.class);
        assertNotNull("gg://loyalty opened no club page", club);
        String shown = SignedInMain.text(club.requireView());
        assertTrue(shown, shown.contains("Alışveriş Kulübü") && shown.contains("Ücretsiz kargo")
                && shown.contains("Kulübe katılmak için 0 sipariş daha verin."));

        SignedInMain.touch(club.requireView().findViewById(R.id.layout_loyalty_status_button_join));
        shown = SignedInMain.text(club.requireView());
        assertTrue(shown, shown.contains("Kulüp üyesisiniz."));
    }
}
