package com.elrino.view.profile.boughtandwon;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elrino.SignedInMain;
import com.obvevex.connection.responseclasses.ClsBoughtItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member confirms receipt of a shipped order: the orders list's confirm action (1008) opens ConfirmBoughtItemFragment
 * through the main screen; it shows the sale's details, its button approves the sale, the app says so, and the order
 * reads "received" and offers the confirm action no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmReceiptTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void shippedOrderIsConfirmedAsReceived() throws Exception {
        ClsBoughtItem shipped = app.boughtItems()[1];
        app.tapOrderAction("Ürünü onayla");

        ConfirmBoughtItemFragment confirm = (ConfirmBoughtItemFragment) app.shown();
        String screen = text(confirm.requireView());
        assertTrue(screen, screen.contains("Kablosuz Kulaklık Pro"));
        // each value beside its label
        assertTrue(screen, screen.contains("Adet\n1\nSatıcı\nsesdunyasi (8900)\n"));
        // the cargo the seller gave when shipping
        assertTrue(screen, screen.contains("Kargo firması\nYurtiçi Kargo\nKargo takip no\nYK48213795\nGönderim tarihi\n2026-12-02\n"));
        SignedInMain.touch(confirm.requireView().findViewById(com.elrino.R.id.confirmBoughtItemSubmitButton));

        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView());
        assertTrue(message, message.startsWith("Ürün onaylandı.")); // under no title
        find(dialog.getWindow().getDecorView(), "Kapat").performClick();
        settle();
        ClsBoughtItem received = app.boughtItems()[1];
        assertEquals(shipped.saleCode, received.saleCode);
        assertEquals("Teslim alındı", received.statusDescription);
        // what is left to do is the product's review
        assertArrayEquals(new int[]{1020}, received.saleTxCodes);
    }
}
