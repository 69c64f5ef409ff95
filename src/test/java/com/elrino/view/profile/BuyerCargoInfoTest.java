package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertTrue;

import com.elrino.SignedInMain;
import com.elrino.view.profile.saleitems.SaleItemsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;

/**
 * A seller looks up where a paid sale goes: the sold items list (FRAGMENT_SALEITEMS) offers "Adresi göster" (2016) on
 * the line, which opens BuyerCargoInfoFragment with the buyer's name, delivery address, phone and the sale code.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerCargoInfoTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void buyersDeliveryAddressIsShown() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        SignedInMain.tap(app.top(SaleItemsFragment.class).requireView(), "Adresi göster");

        String screen = text(app.top(BuyerCargoInfoFragment.class).requireView());
        assertTrue(screen, screen.contains("Ayşe") && screen.contains("Kara"));
        assertTrue(screen, screen.contains("Atatürk Bulvarı No:45 D:7") && screen.contains("Çankaya"));
        assertTrue(screen, screen.contains("5339876543") && screen.contains("900004"));
    }
}
