package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrino.SignedInMain;
import com.elrino.view.profile.saleitems.SaleItemsFragment;
import com.obvevex.connection.requestclasses.ClsFinishEarlyRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;
import service.AwaitedCall;
import service.ServiceCaller;

/**
 * A seller lists an unsold item again: a listing finished early (115) is on the unsold items list
 * (FRAGMENT_UNSOLDITEMS); its relist button checks the billing info (223) and relists it (153), and the listing fee
 * to pay opens ReListProductFragment with the total.
 */
@RunWith(RobolectricTestRunner.class)
public class RelistTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
        ClsFinishEarlyRequest finish = new ClsFinishEarlyRequest();
        finish.productIds = new ArrayList<>(Collections.singletonList(5003));
        finish.itemIds = new ArrayList<>();
        AwaitedCall finished = new AwaitedCall();
        ServiceCaller.requestWithBody(115, finish, finished);
        assertNotNull(finished.data());
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void unsoldItemIsRelistedForItsListingFee() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_UNSOLDITEMS", null).navigate();
        settle();
        SaleItemsFragment unsold = (SaleItemsFragment) app.shown();
        String list = text(unsold.requireView());
        assertTrue(list, list.contains("Dizüstü Bilgisayar 15.6\" i5 16 GB"));
        unsold.requireView().findViewWithTag("RELIST").performClick();
        settle();

        ReListProductFragment relist = (ReListProductFragment) app.shown();
        String screen = text(relist.requireView());
        assertTrue(screen, screen.contains("4.9 TL"));
    }
}
