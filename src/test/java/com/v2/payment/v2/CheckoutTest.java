package com.v2.payment.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.NewCreditCardBinding;
import com.v2.model.payment.Init3dPaymentWithPosResponse;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.ui.recyclerview.CellDescription;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import app.common.di.InstallmentNumberCheckboxCellModel;

/**
 * The checkout (PaymentFragment) as the basket's complete-purchase button opens it, against the stand-in backend: its
 * installments, and paying by a new card, which goes through the bank's 3-D Secure page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private SignedInMain app;

    @Before
    public void openCheckout() throws Exception {
        app = new SignedInMain();
        app.openCheckout(1, 5005);
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theCheckoutOffersTheOrdersInstallmentsAndSendsTheOneChosen() throws Exception {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        // Seed: 5005 costs 249.90 and its seller charges 29.90 shipping.
        String shown = SignedInMain.text(checkout.requireView());
        assertEquals("Ödeme", checkout.getBinding().toolbar.getTitle().toString());
        assertTrue(shown, shown.contains("Tek Çekim\n279.80 TL\n3 Taksit\n3 x 93.27 TL\n6 Taksit\n6 x 48.73 TL\n"));
        assertEquals("[Tek Çekim 279.80 TL true, 3 Taksit 3 x 93.27 TL false, 6 Taksit 6 x 48.73 TL false]", installments(checkout).toString());

        choose(checkout, 3);

        assertEquals("[Tek Çekim 279.80 TL false, 3 Taksit 3 x 93.27 TL true, 6 Taksit 6 x 48.73 TL false]", installments(checkout).toString());
    }

    @Test
    public void aNewCardPaysTheOrderThroughThe3DSecurePageAndTheSuccessPageShowsIt() throws Exception {
        PaymentFragment checkout = pay("4111111111111111");

        Dialog threeD = ShadowDialog.getLatestDialog();
        WebView page = threeD.findViewById(R.id.redirectWV);
        assertTrue("the 3-D Secure page is not shown: " + SignedInMain.text(threeD.getWindow().getDecorView()), threeD.isShowing() && page != null);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, bankPage(page));
        for (int i = 0; i < 10 && app.find(PaymentSuccessFragment.class) == null; i++) SignedInMain.settle();
        SignedInMain.settle();

        PaymentSuccessFragment success = (PaymentSuccessFragment) app.shown();
        String shown = SignedInMain.text(success.requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı") && shown.contains("Sipariş numaranız: " + checkout.getPaymentFragmentData().getOrderCode()));
    }

    @Test
    public void aDeclinedCardShowsTheBanksMessage() throws Exception {
        pay("4543600000000003");

        String shown = SignedInMain.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Yetersiz bakiye."));
        SignedInMain.settle();
        assertTrue("the checkout stays open for another card", app.find(PaymentFragment.class) != null);
    }

    @Test
    public void aCardThatFailsThe3DSecureCheckIsNotCharged() throws Exception {
        pay("5400610000000001");
        Dialog threeD = ShadowDialog.getLatestDialog();
        WebView page = threeD.findViewById(R.id.redirectWV);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, bankPage(page));
        SignedInMain.settle();

        String shown = SignedInMain.text(awaitDialogAfter(threeD).getWindow().getDecorView());
        assertTrue(shown, shown.contains("3-D Secure doğrulaması başarısız."));
        assertTrue(app.find(PaymentSuccessFragment.class) == null);
    }

    /** The card typed into the checkout's card form, three installments chosen, the contracts accepted and pay tapped. */
    private PaymentFragment pay(String cardNumber) throws InterruptedException {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        typeCard(checkout, cardNumber);
        choose(checkout, 3);
        checkout.requireView().findViewById(R.id.cbPreInform).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        // the total and the pay button stand in the bar below the page, on screen
        assertTrue(SignedInMain.text(checkout.getBinding().paymentSticky.getRoot()).contains("279.80 TL\nÖdemeyi tamamla\n"));
        SignedInMain.touch(SignedInMain.find(checkout.requireView(), "Ödemeyi tamamla"));
        awaitDialogAfter(before);
        return checkout;
    }

    /**
     * The card typed into the checkout's card form in Deniz Yılmaz's name, with its security code, and its expiry
     * picked by a finger from the lists that a tap on Ay and Yıl opens, before any number opens one by itself.
     */
    public static void typeCard(PaymentFragment checkout, String number) throws InterruptedException {
        NewCreditCardBinding card = checkout.getBinding().fragmentPaymentLayoutCardInfo.cardInfoLayoutInput;
        card.nameSurnameEdt.setText("Deniz Yılmaz");
        // the name reaches the form once the typing has paused (900 ms), before the card fields are typed
        for (int i = 0; i < 10 && !"Deniz Yılmaz".equals(checkout.newCreditCardViewModel.getFullNameText().getValue()); i++) SignedInMain.settle();
        choose(card.layoutNewCreditCardAutoCompleteTextViewMonthSelection, 0);
        choose(card.layoutNewCreditCardAutoCompleteTextViewYearSelection, 2);
        card.layoutNewCreditCardCardInputView.requestFocus();
        // each field read back through the Masterpass SDK before the next is typed, as a user types them
        card.layoutNewCreditCardCardInputView.setText(number);
        SignedInMain.settle();
        card.layoutNewCreditCardSecurityCodeInput.requestFocus();
        card.layoutNewCreditCardSecurityCodeInput.setText("123");
        SignedInMain.settle();
    }

    /** Runs the app until a dialog other than that one is on screen (the bank's page or the error), as the backend answers. */
    private static Dialog awaitDialogAfter(Dialog before) throws InterruptedException {
        for (int i = 0; i < 10 && (ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing()); i++) SignedInMain.settle();
        return ShadowDialog.getLatestDialog();
    }

    /** A tap on the installment line of that count. */
    private static void choose(PaymentFragment checkout, int installments) throws InterruptedException {
        SignedInMain.tap(checkout.requireView(), installments + " Taksit");
    }

    /** A finger's tap on the drop-down field, then on the row at that position of the list that the tap opens. */
    private static void choose(AutoCompleteTextView field, int position) throws InterruptedException {
        SignedInMain.scrollTo(field);
        SignedInMain.touch(field);
        assertTrue("a tap opens the list", field.isPopupShowing());
        SignedInMain.touch(((ViewGroup) ShadowListPopupWindow.getLatestListPopupWindow().getListView()).getChildAt(position));
    }

    /** What the WebView does with the bank's page: posts the values the checkout got to it and follows its redirect to the app's link. */
    private static String bankPage(WebView page) throws Exception {
        Object handler = outer(shadowOf(page).getWebViewClient());
        Field started = handler.getClass().getDeclaredField("init3dPaymentWithPosResponse");
        started.setAccessible(true);
        Init3dPaymentWithPosResponse bank = (Init3dPaymentWithPosResponse) started.get(handler);
        HttpURLConnection connection = (HttpURLConnection) new URL(bank.getUrl()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bank.getPostValues().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            Matcher redirect = Pattern.compile("url=([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(redirect.find());
            return redirect.group(1);
        }
    }

    private static Object outer(Object inner) throws ReflectiveOperationException {
        Field outer = inner.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        return outer.get(inner);
    }

    private static List<String> installments(PaymentFragment checkout) {
        List<String> lines = new ArrayList<>();
        for (CellDescription cell : checkout.installmentViewModel.getCells().getValue()) {
            InstallmentNumberCheckboxCellModel line = (InstallmentNumberCheckboxCellModel) cell.getCellModel();
            lines.add(line.getInstallmentCountText() + " " + line.getInstallmentPriceText() + " " + line.isSelected());
        }
        return lines;
    }
}
