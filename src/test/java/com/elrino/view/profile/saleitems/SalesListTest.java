package com.elrino.view.profile.saleitems;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;
import com.elrino.SignedInMain;

/**
 * A seller looks at what sold: the profile tab's FRAGMENT_SALEITEMS (the sold-items link) opens SaleItemsFragment,
 * which lists the seller's sales from the backend with the product, the price and the buyer.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesListTest {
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
    public void sellersSalesAreListed() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();

        SaleItemsFragment sales = (SaleItemsFragment) app.shown();
        String screen = text(sales.requireView());
        assertTrue(screen, screen.contains("Dizüstü Bilgisayar 15.6\" i5 16 GB"));
        assertTrue(screen, screen.contains("24999,\n00\nTL\n"));
        assertTrue(screen, screen.contains("ayse"));
    }
}
