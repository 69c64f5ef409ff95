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
import com.v2.ui.loyalty.model.LoyaltyBillingInfo;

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
 * The paid loyalty membership: the billing step opens MelsaVikFragment (LoyaltyBillingInfoCallback's route) with the
 * billing info and the price; with the card filled and the agreement ticked, paying sends the card to the backend,
 * which answers with its 3-D Secure page; the bank page's success link shows the membership's success page and the
 * member is in the club.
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
    public void membershipIsPaidByCardThroughThe3DSecurePage() throws Exception {
        MelsaVikFragment screen = open();
        java.util.concurrent.atomic.AtomicReference<com.v2.payment.loyalty.repository.service.MelsaVikResponse> bank = new java.util.concurrent.atomic.AtomicReference<>();
        screen.melsaVikViewModel.getLoyaltyStatus().observeForever(bank::set);
        pay(screen, "4111111111111111");

        Dialog threeD = ShadowDialog.getLatestDialog();
        assertTrue("the 3-D Secure page is not shown", threeD.isShowing());
        WebView page = threeD.findViewById(R.id.redirectWV);
        String next = bankPage(bank.get().getThreeDUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next);
        settle();

        assertTrue(app.shown() instanceof MelsaVikSuccessFragment);
        assertEquals(BuyerLoyaltyState.LOYALTY, new app.loyalty.view.LoyaltyRepository(new ApiModule().provideLoyaltyApi(
                RetrofitFactory.provideRetrofit(new ApiModule(), HttpClientProvider.INSTANCE.provideOkHttpClient())))
                .fetchStatus().blockingFirst().getLoyaltyStatus().getBuyerLoyaltyState());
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
        binding.melsaVikLayoutContract.cbPreInform.performClick();
        binding.melsaVikButtonPay.performClick();
        settle();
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
