/*
 * Plays both return paths for the second of the member's bought items, each through the orders
 * list's feedback action. One test switches the new flow off for its own run by editing
 * AppConfig's shared feature list, and a finally block puts the list back for the tests after it.
 * The other keeps the default config and answers the arrival question both ways before it sends
 * its request. Both tests end by reading the bought item's status back through app.boughtItems().
 */
package com.v2.order.refund.main;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.FeedbackFormFragment;
import com.elrino.view.profile.FeedbackFragment;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.v2.order.refund.detail.OrderRefundDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.config.features.AppConfig;
import app.config.features.RemoteFeature;

/**
 * A member asks to return a shipped order: its feedback action on the orders list (1022) opens OrderRefundFragment, which asks
 * whether the product arrived; "yes" lists the received-product reasons, and with one chosen "Devam" saves the refund
 * request and leads to its detail (OrderRefundDetailFragment) with the return cargo step. With the server's new order
 * flow off, the same action opens the older feedback screens, whose form reports the problem with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundTest {
    /**
     * The running app; each test starts a fresh one signed in as "demo" and stops it afterwards.
     */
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
    public void withTheOlderOrderFlowTheProblemIsReportedOnTheFeedbackForm() throws Exception {
        List<RemoteFeature> preferences = AppConfig.getConfig();
        // The change goes into a copy, so the original list stays whole and can be put back when
        // the test ends.
        List<RemoteFeature> older = new ArrayList<>(preferences);
        // Dropping the NEW_ORDER_CANCEL_REFUND feature switches the app to the older feedback
        // screens.
        older.removeIf(feature -> feature.getName().equals("NEW_ORDER_CANCEL_REFUND"));
        AppConfig.setFeatures(older);
        try {
            app.tapOrderAction("Geri bildirim");
            FeedbackFragment feedback = (FeedbackFragment) app.shown();
            feedback.requireView().findViewById(R.id.feedbackStopApprovalButton).performClick();
            settle();
            FeedbackFormFragment form = (FeedbackFormFragment) app.shown();
            form.requireView().findViewById(R.id.feedbackFormSubjectRL).performClick();
            settle();
            // The subject row opens an AlertDialog; getLatestDialog returns the last one shown.
            // Position 1 in its three-row list is the second reason.
            ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(3, reasons.getCount());
            reasons.performItemClick(null, 1, reasons.getItemIdAtPosition(1));
            settle();
            ((EditText) form.requireView().findViewById(R.id.feedbackFormDescriptionET)).setText("Ürün fotoğraftakinden farklı.");
            form.requireView().findViewById(R.id.feedbackFormSubmitButton).performClick();
            settle();

            // Index 1 is the same bought item that the feedback action opened, whose status the
            // form should have changed.
            ClsBoughtItem reported = app.boughtItems()[1];
            assertEquals("İade talebi alındı", reported.statusDescription);
        } finally {
            // AppConfig holds static state, so without this restore the later tests would run with
            // the new flow off.
            AppConfig.setFeatures(preferences);
        }
    }

    @Test
    public void receivedOrderIsReportedForRefund() throws Exception {
        app.tapOrderAction("Geri bildirim");

        OrderRefundFragment refund = (OrderRefundFragment) app.shown();
        String screen = text(refund.requireView());
        assertTrue(screen, screen.contains("Kablosuz Kulaklık Pro") && screen.matches("(?s).*Satış kodu: \\S+.*"));
        assertTrue(screen, screen.contains("Ürün elinize ulaştı mı?\nEvet\nHayır"));
        // a finger answers either way: the reasons stand under the question, which stays on screen
        SignedInMain.touch(find(refund.requireView(), "Hayır"));
        // After "Hayır" only the not-received reason is offered, and the question stays above it.
        assertTrue(text(refund.requireView()), text(refund.requireView()).contains("Ürün elinize ulaştı mı?\nEvet\nHayır\nSorunun nedeni\nKargo elime ulaşmadı\nDevam"));
        SignedInMain.touch(find(refund.requireView(), "Evet"));
        screen = text(refund.requireView());
        // "Evet" replaces the list with the three received-product reasons.
        assertTrue(screen, screen.contains("Hayır\nSorunun nedeni\nÜrün hasarlı geldi\nÜrün açıklamaya uymuyor\nFikrimi değiştirdim"));
        View reason = find(refund.requireView(), "Ürün açıklamaya uymuyor");
        // Each view is scrolled into sight before it is touched, so the finger's tap can reach it.
        SignedInMain.scrollTo(reason);
        SignedInMain.touch(reason);
        View next = find(refund.requireView(), "Devam");
        SignedInMain.scrollTo(next);
        SignedInMain.touch(next);

        String detail = text(((OrderRefundDetailFragment) app.shown()).requireView());
        assertTrue(detail, detail.contains("İade Detayı"));
        assertTrue(detail, detail.contains("Kargo Bilgisi Gir"));
        ClsBoughtItem requested = app.boughtItems()[1];
        assertEquals("İade talebi alındı", requested.statusDescription);
        // After the request this item has exactly one action code left, 1016.
        assertArrayEquals(new int[]{1016}, requested.saleTxCodes);
    }
}
