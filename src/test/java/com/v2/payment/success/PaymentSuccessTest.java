package com.v2.payment.success;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.elrino.databinding.SaveCardInfoBottomSheetBinding;
import com.elrino.databinding.SaveCardPhoneBottomSheetBinding;
import com.elrino.databinding.SaveCardVerifyBottomSheetBinding;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsPayPriceBasket;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;
import com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment;
import com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment;
import com.v2.payment.success.savecard.bottomsheet.success.SaveCardSuccessFragment;
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.basket.AddItemsToBasketRepository;
import app.basket.AddItemsToBasketUseCase;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.elmemex.PaymentState2;
import app.savedcards.CreditCard;
import kotlin.Unit;
import com.elrino.SignedInMain;
import service.AwaitedCall;
import service.ServiceCaller;

/**
 * After a card payment the main screen opens the payment success page (openPaymentSuccess): it shows the backend's
 * post-payment answer and offers to save the card; the save-card sheet sends a code to the phone given, and with that
 * code the card is saved (Mobil Express) and the sheet says so. Its Ana sayfa goes home and leaves the basket tab on the basket.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessTest {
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
    public void thePaidCardIsSavedFromTheSuccessPage() throws Exception {
        // paid from the basket tab, where the page takes the checkout's place
        ViewGroup tabs = app.main.bottomNavigationBar.findViewById(com.elrino.R.id.tabsContainer);
        SignedInMain.touch(tabs.getChildAt(2));
        app.main.openPaymentSuccess(payByCard("4111111111111111", () -> 2001));
        settle();
        PaymentSuccessFragment success = (PaymentSuccessFragment) app.shown();
        String page = text(success.requireView());
        assertTrue(page, page.contains("Siparişiniz alındı"));
        // the order's line, its totals and the card it was paid with, and the offer to save that card
        assertTrue(page, page.contains("Kablolu Kulaklık Basic\n") && page.contains("279.80 TL\n") && page.contains("1111"));
        assertTrue(page, page.contains("2 iş günü içinde kargoda\n"));
        // the banner's title above its words and button, and the page's two ways on at its end
        assertTrue(page, page.contains("Kartınızı kaydedin\nSonraki alışverişlerinizde kart bilgilerinizi yazmadan ödeyin.\nDevam\n"));
        assertTrue(page, page.endsWith("Ana sayfa\nHesabım\n"));

        SignedInMain.touch(find(success.requireView(), success.getString(com.elrino.R.string.continueButton)));
        SaveCardPhoneFragment phone = (SaveCardPhoneFragment) app.shown();
        SaveCardPhoneBottomSheetBinding phoneForm = DataBindingUtil.getBinding(phone.requireView());
        // the sheet names the card by its last four digits
        assertTrue(text(phone.requireView()), text(phone.requireView()).contains("Sonu 1111 ile biten kartınızı"));
        // the phone typed into the field so labelled, the box beside its words and KAYDET taken by a finger
        assertEquals("Cep telefonu", String.valueOf(phoneForm.phone.getHint()));
        phoneForm.phone.getEditText().setText("5321234567");
        SignedInMain.touch(phoneForm.cbPreInform);
        SignedInMain.touch(phoneForm.saveCard);

        SaveCardVerifyFragment verify = (SaveCardVerifyFragment) app.shown();
        SaveCardVerifyBottomSheetBinding code = DataBindingUtil.getBinding(verify.requireView());
        // a wrong code is told and the sheet stays for the right one
        code.phoneNumberEt.setText("000000");
        code.saveCard.performClick();
        settle();
        assertTrue(SignedInMain.confirmDialog().contains("Doğrulama kodu hatalı."));
        assertTrue(app.shown() instanceof SaveCardVerifyFragment);
        // the code typed into the field so labelled, and KAYDET taken by a finger
        assertEquals("Doğrulama kodu", String.valueOf(code.phone.getHint()));
        code.phoneNumberEt.setText(app.backend.lastSms());
        SignedInMain.touch(code.saveCard);

        assertTrue(app.shown() instanceof SaveCardSuccessFragment);
        ApiModule module = new ApiModule();
        CreditCard saved = module.provideSavedCreditCardsApi(RetrofitFactory.provideRetrofit(module,
                HttpClientProvider.INSTANCE.provideOkHttpClient())).getCards().blockingFirst().getCreditCards().get(0);
        assertTrue(saved.getCardNumber(), saved.getCardNumber().endsWith("1111"));

        // the sheet closed by the device's back, Ana sayfa goes home, and the basket tab shows the basket, not the page again
        ((DialogFragment) app.shown().getParentFragment()).requireDialog().onBackPressed();
        settle();
        SignedInMain.scrollTo(find(success.requireView(), "Ana sayfa"));
        SignedInMain.touch(find(success.requireView(), "Ana sayfa"));
        app.followStartedLink();
        SignedInMain.touch(tabs.getChildAt(2));
        assertNull("the success page is shown again", app.shown(PaymentSuccessFragment.class));
        assertNotNull("the basket is not shown", app.shown(BasketFragment.class));
    }

    @Test
    public void theShippingRowOpensTheSellersFees() throws Exception {
        app.main.openPaymentSuccess(payByCard("4111111111111111", () -> 2001));
        settle();
        // Seed: 5005's seller sesdunyasi charges 29.90 shipping; the summary's shipping row opens what each seller charged.
        PaymentSuccessFragment success = app.top(PaymentSuccessFragment.class);
        for (com.v2.ui.recyclerview.CellDescription cell : success.paymentSuccessSummaryViewModel.getTotalCells().getValue()) {
            app.cells.TitleDescriptionCellModel row = (app.cells.TitleDescriptionCellModel) cell.getCellModel();
            if (row.getTitle().equals("Kargo")) row.onCargoClick();
        }
        settle();
        String shown = text(app.top(com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment.class).requireView());
        assertTrue(shown, shown.contains("Kargo Bilgisi\n") && shown.contains("sesdunyasi\n") && shown.contains("29.90 TL\n"));
    }

    @Test
    public void aCardPaidWithBeforeIsOfferedAsThePageOpens() throws Exception {
        payByCard("4111111111111111", () -> 2001);
        app.main.openPaymentSuccess(payByCard("4111111111111111", () -> 2001));
        settle();
        // the card is not saved yet and was paid with before: the page opens with the offer to save it
        SaveCardInfoBottomSheetFragment offer = app.top(SaveCardInfoBottomSheetFragment.class);
        assertTrue(text(offer.requireView()), text(offer.requireView()).contains("Kartınızı kaydedin\n"));
        SignedInMain.touch(DataBindingUtil.<SaveCardInfoBottomSheetBinding>getBinding(offer.requireView()).saveCard);
        assertTrue(app.shown() instanceof SaveCardPhoneFragment);
    }

    /** The basket's order paid with the card, as the checkout's card form pays it (requests 47 and 52), to the address given once the order is open. */
    public static PaymentState2 payByCard(String cardNumber, java.util.function.IntSupplier deliverTo) throws InterruptedException {
        ApiModule module = new ApiModule();
        AddItemsToBasketUseCase add = new AddItemsToBasketUseCase(new AddItemsToBasketRepository(module.provideBasketApi(
                RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))));
        Object[] added = new Object[1];
        add.execute(null, r -> { added[0] = r; return Unit.INSTANCE; }, e -> { throw new AssertionError(e); },
                new AddItemsToBasketUseCase.AddItemsRequestParams(new ShoppingBasketAddRequest(
                        Collections.singletonList(new AddToBasketItem(5005, null, 1))), null));
        for (int i = 0; i < 100 && added[0] == null; i++) settle();
        AwaitedCall order = new AwaitedCall();
        ClsSelectItemsForPaymentRequest select = new ClsSelectItemsForPaymentRequest();
        select.basketIds = new Long[0];
        select.saleCodes = new String[0];
        ServiceCaller.requestWithBody(47, select, order);
        ClsPayPriceRequest request = new ClsPayPriceRequest();
        request.basket = new ClsPayPriceBasket();
        request.basket.orderCode = order.<ClsSelectItemsForPaymentResponse>data().orderCode;
        request.basket.addressId = deliverTo.getAsInt();
        request.creditCard = new ClsCreditCard();
        request.creditCard.ccOwnerName = "Deniz";
        request.creditCard.ccOwnerSurname = "Yılmaz";
        request.creditCard.ccNumber = cardNumber;
        request.creditCard.expireMonth = "12";
        request.creditCard.expireYear = "2030";
        request.creditCard.cvv = "123";
        request.installment = 1;
        AwaitedCall paid = new AwaitedCall();
        ServiceCaller.requestWithBody(52, request, paid);
        PaymentState2 state = new PaymentState2();
        state.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD);
        state.setPriceRequest(request);
        state.setPriceResponse(paid.<ClsPayPriceResponse>data());
        ClsAddress address = new ClsAddress();
        address.id = request.basket.addressId;
        state.setAddress(address);
        state.setCardPayment(true);
        return state;
    }
}
