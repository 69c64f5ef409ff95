package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;
import com.elrino.SignedInMain;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import service.AwaitedCall;
import service.ServiceCaller;

/**
 * A member sends a returned order back on the older order screens (the new order flow switched off): once a problem
 * with the shipped order is reported (101), the orders list offers the return cargo info (1016), which opens
 * RemandedCargoInfo with the seller's return address (154) and the cargo companies (157); the member picks a company,
 * types the tracking number into its fields (158) and sends it (256); the order then reads as the return shipped.
 */
@RunWith(RobolectricTestRunner.class)
public class RemandedCargoTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("NEW_ORDER_CANCEL_REFUND", false);
        app.start();
        SignedInMain.requestLogin("demo", "demo1234");
        HashMap<String, String> report = new HashMap<>();
        report.put("reasonId", "11");
        report.put("desc", "Ürün hasarlı geldi.");
        AwaitedCall reported = new AwaitedCall();
        ServiceCaller.requestFull(101, new String[]{app.boughtItems()[1].saleCode, "report"}, report, null, reported);
        assertNotNull(reported.data());
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void returnIsShippedWithItsTrackingNumber() throws Exception {
        app.tapOrderAction("İade kargo bilgisi");

        RemandedCargoInfo form = app.top(RemandedCargoInfo.class);
        String screen = text(form.requireView());
        assertTrue(screen, screen.contains("Alsancak Mah. No:5 Konak/İzmir"));
        form.requireView().findViewById(R.id.remandedCargoInfoFCargoCompanyLayout).performClick();
        settle();
        AlertDialog companies = (AlertDialog) ShadowDialog.getLatestDialog();
        companies.getListView().performItemClick(companies.getListView().getChildAt(0), 0, 0);
        settle();
        ViewGroup fields = form.requireView().findViewById(R.id.remandedCargoInfoFragmentCargoFieldsLL);
        for (int i = 0; i < fields.getChildCount(); i++) {
            EditText field = fields.getChildAt(i).findViewById(R.id.ccCarfoInfoFieldET);
            if (field != null) field.setText("ARS123456789");
        }
        form.requireView().findViewById(R.id.remandedCargoInfoFragmentCompleteRemandBtn).performClick();
        settle();
        SignedInMain.confirmDialog();

        assertFalse(form.isAdded());
        assertEquals("İade kargoya verildi", app.boughtItems()[1].statusDescription);
    }
}
