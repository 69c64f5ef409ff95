package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member cancels an order the seller has not shipped, on the older order screens (the new order flow switched off):
 * the orders list's cancel action (1014) opens CancelSaleFormFragment with the order and the cancel reasons (234);
 * the chosen reason is sent as the cancel request (235), the app says so, the form goes back to the orders, which no
 * longer offer the cancel, and the seller has the request.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelPurchaseTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("NEW_ORDER_CANCEL_REFUND", false);
        app.start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void unshippedOrderIsCancelled() throws Exception {
        app.tapOrderAction("Satın almayı iptal et");

        CancelSaleFormFragment form = app.top(CancelSaleFormFragment.class);
        String screen = text(form.requireView());
        assertTrue(screen, screen.contains("Çelik Tencere Seti 7 Parça") && screen.contains("evdeyiz"));
        form.requireView().findViewById(R.id.cancelSaleFormReasonRL).performClick();
        settle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(0), 0, 0);
        settle();
        form.requireView().findViewById(R.id.cancelSaleFormOkBtn).performClick();
        settle();
        SignedInMain.confirmDialog();

        BoughtAndWonFragment orders = app.top(BoughtAndWonFragment.class);
        assertFalse(form.isAdded());
        assertFalse(text(orders.requireView()).contains("Satın almayı iptal et"));
        assertEquals("İptal talebi satıcıda", app.boughtItems()[0].statusDescription);
    }
}
