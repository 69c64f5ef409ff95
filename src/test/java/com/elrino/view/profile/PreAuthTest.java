package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsMakePreAuthRequest;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import service.AwaitedCall;
import service.ServiceCaller;

/**
 * A member whose payment card the shop asks to verify: the orders list's card check (1006) opens
 * AuthorizeCreditCardFragment with the card's first and last digits (54); the member types the hidden digits, the
 * security code, the name and the expiry, and the shop takes a small pre-authorisation from the card (56); the order
 * then offers the pre-authorisation (1007), which opens MakePreAuthFragment (55, 54), where the amount the bank told is
 * typed and sent (57); the order then goes on as paid. A wrong amount is refused with the attempts left, and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PreAuthTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("ayse", "ayse1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void cardIsVerifiedByThePreAuthorisedAmount() throws Exception {
        app.tapOrderAction("Kartı doğrula");

        AuthorizeCreditCardFragment card = app.top(AuthorizeCreditCardFragment.class);
        View form = card.requireView();
        String screen = text(form);
        assertTrue(screen, screen.contains("Kart numarası\n4355-") && screen.contains("-4358\n") && screen.contains("Son kullanma tarihi\n"));
        ((EditText) form.findViewById(R.id.creditCardConfirmationNameET)).setText("Ayşe");
        ((EditText) form.findViewById(R.id.creditCardConfirmationSurnameET)).setText("Kara");
        ((EditText) form.findViewById(R.id.creditCardConfirmationCreditCardNumberSecondfour)).setText("0843");
        ((EditText) form.findViewById(R.id.creditCardConfirmationCreditCardNumberThirdfour)).setText("5508");
        ((EditText) form.findViewById(R.id.creditCardConfirmationCvcET)).setText("123");
        SignedInMain.scrollTo(form.findViewById(R.id.creditCardConfirmationExpireDateBtn));
        SignedInMain.touch(form.findViewById(R.id.creditCardConfirmationExpireDateBtn));
        android.app.AlertDialog expiry = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) expiry.findViewById(R.id.ccYearPicker)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 3);
        expiry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        SignedInMain.touch(form.findViewById(R.id.creditCardConfirmationButton));
        String said = SignedInMain.confirmDialog();
        assertTrue(said, said.contains("ön provizyon alındı"));
        // back on the orders list, the order offers the pre-authorisation in place of the card check
        app.main.onBackPressed();
        settle();
        String orders = text(app.top(BoughtAndWonFragment.class).requireView());
        assertTrue(orders, orders.contains("Ön provizyon al") && !orders.contains("Kartı doğrula"));

        app.tapOrderAction("Ön provizyon al");
        MakePreAuthFragment preAuth = app.top(MakePreAuthFragment.class);
        screen = text(preAuth.requireView());
        // the prompt, then the amount's "0," before the field that takes its digits
        assertTrue(screen, screen.matches("(?s).*4355 \\*{4} \\*{4} 4358.*\n0,\nTL\n.*"));
        ((EditText) preAuth.requireView().findViewById(R.id.provisionAmountAmountET)).setText(app.backend.lastSms());
        SignedInMain.touch(preAuth.requireView().findViewById(R.id.provisionAmountConfirmButton));
        said = SignedInMain.confirmDialog();
        assertTrue(said, said.contains("Kartınız doğrulandı"));

        assertFalse(preAuth.isAdded());
        assertEquals("Satıcının kargolaması bekleniyor", app.boughtItems()[0].statusDescription);
        // back on the orders list, the order no longer offers the pre-authorisation
        orders = text(app.top(BoughtAndWonFragment.class).requireView());
        assertTrue(orders, !orders.contains("Ön provizyon al") && orders.contains("Pamuklu Tişört"));
    }

    @Test
    public void wrongAmountIsRefusedAndCountsAnAttempt() throws Exception {
        ClsMakePreAuthRequest request = new ClsMakePreAuthRequest();
        request.creditCard = new ClsCreditCard();
        request.creditCard.ccOwnerName = "Ayşe";
        request.creditCard.ccOwnerSurname = "Kara";
        request.creditCard.ccNumber = "4355084355084358";
        request.creditCard.cvv = "123";
        request.creditCard.expireMonth = "12";
        request.creditCard.expireYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 3).substring(2);
        AwaitedCall taken = new AwaitedCall();
        ServiceCaller.requestWithPath(56, new String[]{"900006", "makePreAuth"}, request, taken);
        assertNotNull(taken.data());
        String wrong = "99".equals(app.backend.lastSms()) ? "98" : "99";

        app.tapOrderAction("Ön provizyon al");
        MakePreAuthFragment preAuth = app.top(MakePreAuthFragment.class);
        ((EditText) preAuth.requireView().findViewById(R.id.provisionAmountAmountET)).setText(wrong);
        preAuth.requireView().findViewById(R.id.provisionAmountConfirmButton).performClick();
        settle();
        String said = SignedInMain.confirmDialog();
        assertTrue(said, said.contains("Kalan deneme hakkınız: 2"));

        assertFalse(preAuth.isAdded());
        assertEquals("Ön provizyon tutarı bekleniyor", app.boughtItems()[0].statusDescription);
    }
}
