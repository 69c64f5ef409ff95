package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;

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
 * The order actions of the older order screens, with the new order flow switched off.
 *
 * Cancel: a member cancels an order the seller has not shipped; the orders list's cancel action (1014) opens
 * CancelSaleFormFragment with the order and the cancel reasons (234); the chosen reason is sent as the cancel request
 * (235), the app says so, the form goes back to the orders, which no longer offer the cancel, and the seller has the
 * request.
 *
 * Report a problem: a member reports a problem with a shipped order; the orders list's feedback action (1022) opens
 * FeedbackFragment with the notice the backend keeps (195); its button opens FeedbackFormFragment, whose reason (102)
 * and description are sent as the report (101); the app shows the answer's notice (195), closing it goes back to the
 * orders, and the order reads as a refund asked for.
 *
 * Return cargo: a member sends a returned order back; once a problem with the shipped order is reported (101), the
 * orders list offers the return cargo info (1016), which opens RemandedCargoInfo with the seller's return address (154)
 * and the cargo companies (157); the member picks a company, types the tracking number into its fields (158) and sends
 * it (256); the order then reads as the return shipped.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrderActionsTest {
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
        String shown = SignedInMain.sendCancelForm(form.requireView());
        assertTrue(shown, shown.contains("Vazgeçtim") && shown.contains("İptal talebiniz satıcıya iletildi."));

        BoughtAndWonFragment orders = app.top(BoughtAndWonFragment.class);
        assertFalse(form.isAdded());
        assertFalse(text(orders.requireView()).contains("Satın almayı iptal et"));
        assertEquals("İptal talebi satıcıda", app.boughtItems()[0].statusDescription);
    }

    @Test
    public void problemWithShippedOrderIsReported() throws Exception {
        String saleCode = app.boughtItems()[1].saleCode;
        app.tapOrderAction("Geri bildirim");

        FeedbackFragment feedback = app.top(FeedbackFragment.class);
        WebView notice = feedback.requireView().findViewById(R.id.feedbackBody);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("onay sürecini durdurup"));
        SignedInMain.touch(feedback.requireView().findViewById(R.id.feedbackStopApprovalButton));

        FeedbackFormFragment form = app.top(FeedbackFormFragment.class);
        String screen = text(form.requireView());
        assertTrue(screen, screen.startsWith("Satış kodu:\n" + saleCode + "\nSorunun nedeni\n"));
        SignedInMain.touch(form.requireView().findViewById(R.id.feedbackFormSubjectRL));
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(0), 0, 0);
        settle();
        ((EditText) form.requireView().findViewById(R.id.feedbackFormDescriptionET)).setText("Kutu ezik, ürün çizik geldi.");
        SignedInMain.touch(form.requireView().findViewById(R.id.feedbackFormSubmitButton));

        Dialog done = ShadowDialog.getLatestDialog();
        WebView answer = done.findViewById(R.id.aggrement_popup_webview);
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("Sorun bildiriminiz alındı"));
        done.findViewById(R.id.aggrement_popup_btnAccept).performClick();
        settle();
        assertTrue(app.shown() instanceof BoughtAndWonFragment);
        assertEquals("İade talebi alındı", app.boughtItems()[1].statusDescription);
    }

    @Test
    public void returnIsShippedWithItsTrackingNumber() throws Exception {
        HashMap<String, String> report = new HashMap<>();
        report.put("reasonId", "11");
        report.put("desc", "Ürün hasarlı geldi.");
        AwaitedCall reported = new AwaitedCall();
        ServiceCaller.requestFull(101, new String[]{app.boughtItems()[1].saleCode, "report"}, report, null, reported);
        assertNotNull(reported.data());
        app.tapOrderAction("İade kargo bilgisi");

        RemandedCargoInfo form = app.top(RemandedCargoInfo.class);
        String screen = text(form.requireView());
        assertTrue(screen, screen.contains("Alsancak Mah. No:5 Konak/İzmir") && screen.contains("İl:İzmir") && screen.contains("Posta kodu:35220"));
        View companyRow = form.requireView().findViewById(R.id.remandedCargoInfoFCargoCompanyLayout);
        // the row takes taps once the cargo companies (157) have come
        for (int i = 0; i < 10 && !companyRow.hasOnClickListeners(); i++) settle();
        SignedInMain.scrollTo(companyRow);
        SignedInMain.touch(companyRow);
        AlertDialog companies = (AlertDialog) ShadowDialog.getLatestDialog();
        companies.getListView().performItemClick(companies.getListView().getChildAt(0), 0, 0);
        settle();
        ViewGroup fields = form.requireView().findViewById(R.id.remandedCargoInfoFragmentCargoFieldsLL);
        for (int i = 0; i < fields.getChildCount(); i++) {
            EditText field = fields.getChildAt(i).findViewById(R.id.ccCarfoInfoFieldET);
            if (field != null) field.setText("ARS123456789");
        }
        SignedInMain.touch(form.requireView().findViewById(R.id.remandedCargoInfoFragmentCompleteRemandBtn));
        SignedInMain.confirmDialog();

        assertFalse(form.isAdded());
        assertFalse(text(app.top(BoughtAndWonFragment.class).requireView()).contains("İade kargo bilgisi"));
        assertEquals("İade kargoya verildi", app.boughtItems()[1].statusDescription);
    }
}
