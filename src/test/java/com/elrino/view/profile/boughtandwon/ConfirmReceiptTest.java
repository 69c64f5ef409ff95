package com.elrino.view.profile.boughtandwon;

import static order.action.SignedInMainScreen.find;
import static order.action.SignedInMainScreen.settle;
import static order.action.SignedInMainScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.obvevex.connection.responseclasses.ClsBoughtItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.elmemex.BoughtItemData;
import order.action.SignedInMainScreen;

/**
 * A member confirms receipt of a shipped order: the list's confirm action (1008) opens ConfirmBoughtItemFragment as
 * BoughtAndWonFragment does (through the main screen's openConfirmBoughtItem); it shows the sale's details, its button
 * approves the sale, the app says so and hands the item back to the list, and the order reads "received".
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmReceiptTest {
    private SignedInMainScreen app;

    @Before
    public void signIn() throws Exception {
        app = SignedInMainScreen.open("demo", "demo1234");
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void shippedOrderIsConfirmedAsReceived() throws Exception {
        ClsBoughtItem shipped = app.boughtItems()[1];
        assertEquals(1008, shipped.saleTxCodes[0]);
        BoughtItemData data = new BoughtItemData();
        data.setQuantity(2);
        data.setBoughtItem(shipped);
        List<ClsBoughtItem> confirmed = new ArrayList<>();
        app.main.openConfirmBoughtItem(data, confirmed::add);
        settle();

        ConfirmBoughtItemFragment confirm = (ConfirmBoughtItemFragment) app.shown();
        String screen = text(confirm.requireView());
        assertTrue(screen, screen.contains("Kablosuz Kulaklık Pro"));
        confirm.requireView().findViewById(com.elrino.R.id.confirmBoughtItemSubmitButton).performClick();
        settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView());
        assertTrue(message, message.contains("Ürün onaylandı."));
        find(dialog.getWindow().getDecorView(), "Kapat").performClick();
        settle();
        assertEquals(shipped.saleCode, confirmed.get(0).saleCode);
        assertEquals("Teslim alındı", app.boughtItems()[1].statusDescription);
    }
}
