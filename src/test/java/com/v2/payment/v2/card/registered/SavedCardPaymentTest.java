package com.v2.payment.v2.card.registered;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.payment.success.savecard.bottomsheet.phone.data.OtpSession;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.verify.data.CreditCard;
import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.checkout.SaveCardRequest;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.savedcards.CreditCardApi;
import com.elrino.databinding.FragmentMobexFinishPaymentBottomSheetBinding;
import retrofit2.Retrofit;

/**
 * The checkout paying with a card the member saved with Mobil Express (the stand-in's payment provider): the saved
 * cards sheet, the card picked there, and the code the backend sends to the member's phone, typed into the code sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardPaymentTest {
    private SignedInMain app;

    @Before
    public void openCheckoutWithASavedCard() throws Exception {
        app = new SignedInMain();
        app.signIn("demo", "demo1234");
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        // the card saved earlier from the account's saved cards, with the code sent to the member's phone
        CreditCardApi cards = module.provideSavedCreditCardsApi(retrofit);
        OtpSession session = new OtpSession(0, "");
        cards.sendOtp(SendOtpRequest.Companion.createRequest("5321234567", session)).blockingFirst();
        cards.saveCard(new SaveCardRequest("5321234567", new CreditCard("Deniz", "Yılmaz", "4111111111111111", "12", "2030"),
                app.backend.lastSms(), session)).blockingFirst();
        module.provideBasketApi(retrofit).addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5005, null, 1)))).blockingFirst();
        ViewGroup tabs = app.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(2).performClick();
        SignedInMain.settle();
        app.top(BasketFragment.class).binding.stickyPriceView.btnBasketCompleteShopping.performClick();
        SignedInMain.settle();
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theSavedCardPaysTheOrderWithTheCodeSentToThePhone() throws Exception {
        PaymentFragment checkout = payWithTheSavedCard();

        typeCode(app.backend.lastSms());

        PaymentSuccessFragment success = (PaymentSuccessFragment) app.shown();
        String shown = SignedInMain.text(success.requireView());
        assertTrue(shown, shown.contains("Sipariş numaranız: " + checkout.getPaymentFragmentData().getOrderCode()));
    }

    @Test
    public void aWrongCodePaysNothing() throws Exception {
        payWithTheSavedCard();

        typeCode("000000");

        String shown = SignedInMain.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Doğrulama kodu hatalı."));
        assertTrue(app.find(PaymentSuccessFragment.class) == null);
    }

    /** The saved card picked in the checkout's saved cards sheet, the contracts accepted and pay tapped: the code sheet opens. */
    private PaymentFragment payWithTheSavedCard() throws InterruptedException {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        SignedInMain.tap(checkout.requireView(), "Kayıtlı kartlar (1)");
        RegisteredCardsFragment sheet = app.top(RegisteredCardsFragment.class);
        SignedInMain.tap(sheet.requireView(), "411111******1111");
        SignedInMain.tap(sheet.requireView(), sheet.getString(R.string.continueButton));
        // the saved card's security code, which the checkout asks for with 3-D Secure on
        checkout.getBinding().fragmentPaymentLayoutCardInfo.threedSelection.layoutCardInfoTextInputLayoutCvv.getEditText().setText("123");
        checkout.requireView().findViewById(R.id.cbPreInform).performClick();
        SignedInMain.tap(checkout.requireView(), "Ödemeyi tamamla");
        return checkout;
    }

    /** The code typed into the code sheet and sent; runs the app until the payment's answer shows (the success page or an error). */
    private void typeCode(String code) throws InterruptedException {
        MobexFinishPaymentBottomSheet sheet = app.top(MobexFinishPaymentBottomSheet.class);
        FragmentMobexFinishPaymentBottomSheetBinding codeSheet = DataBindingUtil.getBinding(sheet.requireView());
        codeSheet.phoneNumberEt.setText(code);
        codeSheet.saveCard.performClick();
        for (int i = 0; i < 10 && app.find(PaymentSuccessFragment.class) == null && ShadowDialog.getLatestDialog() == sheet.getDialog(); i++) SignedInMain.settle();
        SignedInMain.settle();
    }
}
