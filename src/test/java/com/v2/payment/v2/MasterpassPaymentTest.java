package com.v2.payment.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.VerifyBankBottomSheetBinding;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;

import java.time.Duration;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;

/**
 * The checkout with Masterpass as the card provider (the configuration's MASTERPASS and MASTERPASS_PAYMENT): a card
 * of the member's Masterpass wallet pays through the Masterpass service (the cardtek SDK stand-in, answered by the
 * stand-in backend) with the bank's code, or through its 3-D Secure page; a typed card with "save to Masterpass"
 * ticked is saved in the wallet and pays.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterpassPaymentTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("MASTERPASS", true);
        app.backend.setPreference("MASTERPASS_PAYMENT", true);
        app.signIn("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aWalletCardPaysTheOrderWithTheBanksCode() throws Exception {
        saveInWallet("4111111111111111");
        PaymentFragment checkout = openCheckout();
        String shown = SignedInMain.text(checkout.requireView());
        assertTrue(shown, shown.contains("Maaş Kartım") && shown.contains("411111******1111"));

        pay(checkout, "Ödemeyi tamamla");
        typeBankCode();

        PaymentSuccessFragment success = (PaymentSuccessFragment) app.shown();
        shown = SignedInMain.text(success.requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı") && shown.contains("Sipariş numaranız: " + checkout.getPaymentFragmentData().getOrderCode()));
    }

    @Test
    public void aWalletCardThatFailsThe3DSecureCheckIsNotCharged() throws Exception {
        saveInWallet("5400610000000001");
        PaymentFragment checkout = openCheckout();

        pay(checkout, "Ödemeyi tamamla");

        Dialog error = ShadowDialog.getLatestDialog();
        String shown = SignedInMain.text(error.getWindow().getDecorView());
        assertTrue(shown, error.isShowing() && shown.contains("3D doğrulaması başarısız."));
        assertNull(app.find(PaymentSuccessFragment.class));
    }

    @Test
    public void aTypedCardWithSaveToMasterpassTickedIsSavedInTheWalletAndPaysTheOrder() throws Exception {
        PaymentFragment checkout = openCheckout();
        CheckoutTest.typeCard(checkout, "5400610000000027");
        com.elrino.databinding.MasterpassSaveCardBinding save = checkout.getBinding().fragmentPaymentLayoutCardInfo.masterpassSelection;
        save.checkBoxSaveCard.setChecked(true);
        save.cardNameInputEt.setText("Alışveriş Kartım");
        SignedInMain.settle();
        // the phone that Masterpass keeps the wallet on stands in its labelled field
        SignedInMain.scrollTo(save.phoneInput);
        assertEquals("Cep telefonu", String.valueOf(save.phoneInput.getHint()));
        assertEquals("5321234567", save.phoneInput.getEditText().getText().toString());
        SignedInMain.touch(save.phoneInput.getEditText());

        pay(checkout, "Kaydet ve öde");
        typeBankCode();

        PaymentSuccessFragment success = (PaymentSuccessFragment) app.shown();
        String shown = SignedInMain.text(success.requireView());
        assertTrue(shown, shown.contains("Sipariş numaranız: " + checkout.getPaymentFragmentData().getOrderCode()));
        JSONObject wallet = post("api/masterpass/list", "msisdn", "5321234567");
        assertEquals(wallet.toString(), "Alışveriş Kartım", wallet.getJSONArray("cards").getJSONObject(0).getString("name"));
    }

    /** The contracts accepted and the pay button so labelled tapped; runs the app until the Masterpass service has answered. */
    private void pay(PaymentFragment checkout, String button) throws InterruptedException {
        checkout.requireView().findViewById(R.id.cbPreInform).performClick();
        SignedInMain.tap(checkout.requireView(), button);
        SignedInMain.settle();
    }

    /** The code the bank sent typed into the bank's code sheet and sent, in short steps (the sheet's code runs out in three minutes). */
    private void typeBankCode() throws InterruptedException {
        VerifyBankBottomSheetDialogFragment bank = app.top(VerifyBankBottomSheetDialogFragment.class);
        VerifyBankBottomSheetBinding code = DataBindingUtil.getBinding(bank.requireView());
        code.masterpassVerifyBankSmsCodeEdt.setText(app.backend.lastSms());
        code.masterpassVerifyBankSaveBtn.performClick();
        for (int i = 0; i < 50 && app.find(PaymentSuccessFragment.class) == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        SignedInMain.settle();
    }

    /** A card saved in the member's Masterpass wallet on their phone, confirmed with the code the bank sent. */
    private void saveInWallet(String number) throws Exception {
        String token = post("api/masterpass/token", "msisdn", "5321234567").getString("token");
        post("api/masterpass/sdk/registerCard", "token", token, "cardNumber", number, "expiryMonth", "12",
                "expiryYear", "2030", "cvv", "123", "cardHolder", "Deniz Yılmaz", "cardAlias", "Maaş Kartım");
        post("api/masterpass/sdk/validate", "token", token, "otp", app.backend.lastSms());
    }

    /** The item in the basket, and the checkout that the basket tab's complete-purchase button opens, with the wallet's cards loaded. */
    private PaymentFragment openCheckout() throws InterruptedException {
        ApiModule module = new ApiModule();
        module.provideBasketApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5005, null, 1)))).blockingFirst();
        ViewGroup tabs = app.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(2).performClick();
        SignedInMain.settle();
        app.top(BasketFragment.class).binding.stickyPriceView.btnBasketCompleteShopping.performClick();
        SignedInMain.settle();
        SignedInMain.settle();
        return app.top(PaymentFragment.class);
    }

    /** A call to the backend for the member signed in (the token route, the wallet's list, and the Masterpass service as its SDK calls it). */
    private JSONObject post(String path, String... fields) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < fields.length; i += 2) body.put(fields[i], fields[i + 1]);
        try (Response answer = HttpClientProvider.INSTANCE.provideOkHttpClient().newCall(new Request.Builder().url(app.backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            return new JSONObject(answer.body().string());
        }
    }
}
