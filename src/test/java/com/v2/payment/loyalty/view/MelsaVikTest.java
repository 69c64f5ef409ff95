package com.v2.payment.loyalty.view;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.databinding.FragmentMelsaVikBinding;
import com.v2.model.BuyerLoyaltyState;
import com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment;
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;
import com.v2.ui.loyalty.model.LoyaltyBillingInfo;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoTest;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import com.elrino.SignedInMain;

/**
 * The paid loyalty membership: the club page's offer opens the membership info, whose buy button asks a member with no
 * billing info for it first; once saved, the billing step opens MelsaVikFragment (LoyaltyBillingInfoCallback's route)
 * with the billing info and the price; with the card filled and the agreement ticked, paying sends the card to the
 * backend, which answers with its 3-D Secure page; the bank page's success link shows the membership's success page,
 * and the club page no longer offers joining.
 */
@RunWith(RobolectricTestRunner.class)
public class MelsaVikTest {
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
    public void membershipIsBoughtFromTheClubPageThroughBillingAndTheBanksPage() throws Exception {
        app.loginMobilus("demo", "demo1234");
        app.open("gg://loyalty");
        // the offer's link comes back to the main screen as another app's link does
        SignedInMain.tap(app.top(com.v2.ui.loyalty.LoyaltyFragment.class).requireView(), "Üye Ol");
        app.open(shadowOf(app.main).getNextStartedActivity().getData().toString());
        BillingInfoTest.button(app.top(LoyaltyMembershipInfoFragment.class).requireView(), "Üyelik Satın Al").performClick();
        settle();
        // no billing info yet: the billing form comes first, and once saved, the membership's payment
        BillingInfoFragment billing = app.top(BillingInfoFragment.class);
        android.view.View form = billing.requireView();
        // full name, identity number, living city, address, city, phone, fax; county and neighbourhood come with their lists
        assertEquals(text(form), 7, fields(form).size());
        fields(form).get(1).setText("10000000146");
        pick(fields(form).get(2));
        fields(form).get(3).setText("Moda Cad. No:12 D:3");
        pick(fields(form).get(4));
        pick(fields(form).get(5));
        pick(fields(form).get(6));
        fields(form).get(7).setText("2161234567");
        BillingInfoTest.button(form, app.main.getString(R.string.continueButton)).performClick();
        settle();
        assertTrue(SignedInMain.confirmDialog().contains("Fatura bilgileriniz kaydedildi."));
        MelsaVikFragment screen = app.top(MelsaVikFragment.class);
        java.util.concurrent.atomic.AtomicReference<com.v2.payment.loyalty.repository.service.MelsaVikResponse> bank = new java.util.concurrent.atomic.AtomicReference<>();
        screen.melsaVikViewModel.getLoyaltyStatus().observeForever(bank::set);
        pay(screen, "4111111111111111");

        Dialog threeD = ShadowDialog.getLatestDialog();
        assertTrue("the 3-D Secure page is not shown", threeD.isShowing());
        WebView page = threeD.findViewById(R.id.redirectWV);
        String next = bankPage(bank.get().getThreeDUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next);
        settle();

        String shown = text(app.top(MelsaVikSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Kulüp üyeliğiniz başladı.\n"));
        app.open("gg://loyalty");
        shown = text(app.top(com.v2.ui.loyalty.LoyaltyFragment.class).requireView());
        assertTrue(shown, shown.contains("Kulüp üyesisiniz.") && !shown.contains("Üye Ol"));
    }

    @Test
    public void aDeclinedCardShowsTheBanksMessage() throws Exception {
        MelsaVikFragment screen = open();
        pay(screen, "4543600000000003");

        assertTrue(app.shown() instanceof MelsaVikFragment);
        String dialog = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Yetersiz bakiye."));
    }

    @Test
    public void anImageTheBanksPageFailsToLoadLeavesThePageOpen() throws Exception {
        pay(open(), "4111111111111111");

        Dialog threeD = ShadowDialog.getLatestDialog();
        WebView page = threeD.findViewById(R.id.redirectWV);
        shadowOf(page).getWebViewClient().onReceivedError(page, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://bank.example/logo.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        }, null);
        settle();

        assertTrue("the 3-D Secure page closed on a failed image", threeD.isShowing());
    }

    @Test
    public void theAgreementLinkShowsTheBackendsAgreement() throws Exception {
        FragmentMelsaVikBinding binding = DataBindingUtil.getBinding(open().requireView());
        android.widget.TextView line = binding.melsaVikLayoutContract.txtPreInfoSaleAgreement;
        android.text.Spanned text = (android.text.Spanned) line.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(line);
        settle();

        LoyaltyAgreementContentFragment agreement = app.top(LoyaltyAgreementContentFragment.class);
        WebView page = agreement.requireView().findViewById(R.id.loyaltyAgreement_webView);
        String html = new String(android.util.Base64.decode(shadowOf(page).getLastLoadData().data, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Kulüp Üyelik Sözleşmesi"));
    }

    private MelsaVikFragment open() throws InterruptedException {
        app.main.ggFragmentManager.showFragment(MelsaVikFragment.Companion.newInstance(
                new LoyaltyBillingInfo("Deniz Yılmaz", "Moda Cad. 5 Kadıköy İstanbul", "05321234567"), new BigDecimal("99.90")));
        settle();
        MelsaVikFragment screen = (MelsaVikFragment) app.shown();
        String shown = text(screen.requireView());
        assertTrue(shown, shown.contains("Deniz Yılmaz") && shown.contains("99"));
        return screen;
    }

    /** The card typed into the form, the agreement ticked and the pay button tapped. */
    private void pay(MelsaVikFragment screen, String cardNumber) throws InterruptedException {
        screen.creditCardInputViewModel.setFullName("Deniz Yılmaz");
        screen.creditCardInputViewModel.setCardNumber(cardNumber);
        screen.creditCardInputViewModel.setExpireMonth("12");
        screen.creditCardInputViewModel.setExpireYear("2030");
        screen.creditCardInputViewModel.setSecurityCode("123");
        settle();
        FragmentMelsaVikBinding binding = DataBindingUtil.getBinding(screen.requireView());
        // the agreement box at the end of the page, brought up by a scroll, and ÖDEME YAP under it, taken by a finger
        ((androidx.core.widget.NestedScrollView) binding.melsaVikCreditCardInputView.getParent().getParent()).fullScroll(android.view.View.FOCUS_DOWN);
        settle();
        SignedInMain.touch(binding.melsaVikLayoutContract.cbPreInform);
        SignedInMain.touch(binding.melsaVikButtonPay);
    }

    /** The first row of a drop-down field, picked. */
    private static void pick(android.widget.EditText field) throws InterruptedException {
        ((android.widget.AutoCompleteTextView) field).getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle();
    }

    /** The visible text fields under the view, in the order the screen shows them. */
    private static java.util.List<android.widget.EditText> fields(android.view.View view) {
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        if (view.getVisibility() != android.view.View.VISIBLE) return fields;
        if (view instanceof android.widget.EditText) fields.add((android.widget.EditText) view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            fields.addAll(fields(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return fields;
    }

    /** What the WebView does with the bank page: loads it and follows its redirect to the app's link. */
    private static String bankPage(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Matcher redirect = Pattern.compile("url=([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(redirect.find());
            return redirect.group(1);
        }
    }
}
