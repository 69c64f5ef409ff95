package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;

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
 * A member reports a problem with a shipped order on the older order screens (the new order flow switched off): the
 * orders list's feedback action (1022) opens FeedbackFragment with the notice the backend keeps (195); its button opens
 * FeedbackFormFragment, whose reason (102) and description are sent as the report (101); the app shows the answer's
 * notice (195), closing it goes back to the orders, and the order reads as a refund asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
    public void problemWithShippedOrderIsReported() throws Exception {
        String saleCode = app.boughtItems()[1].saleCode;
        app.tapOrderAction("Geri bildirim");

        FeedbackFragment feedback = app.top(FeedbackFragment.class);
        WebView notice = feedback.requireView().findViewById(R.id.feedbackBody);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("onay sürecini durdurup"));
        feedback.requireView().findViewById(R.id.feedbackStopApprovalButton).performClick();
        settle();

        FeedbackFormFragment form = app.top(FeedbackFormFragment.class);
        assertTrue(text(form.requireView()).contains(saleCode));
        form.requireView().findViewById(R.id.feedbackFormSubjectRL).performClick();
        settle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(0), 0, 0);
        settle();
        ((EditText) form.requireView().findViewById(R.id.feedbackFormDescriptionET)).setText("Kutu ezik, ürün çizik geldi.");
        form.requireView().findViewById(R.id.feedbackFormSubmitButton).performClick();
        settle();

        Dialog done = ShadowDialog.getLatestDialog();
        WebView answer = done.findViewById(R.id.aggrement_popup_webview);
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("Sorun bildiriminiz alındı"));
        done.findViewById(R.id.aggrement_popup_btnAccept).performClick();
        settle();
        assertTrue(app.shown() instanceof BoughtAndWonFragment);
        assertEquals("İade talebi alındı", app.boughtItems()[1].statusDescription);
    }
}
