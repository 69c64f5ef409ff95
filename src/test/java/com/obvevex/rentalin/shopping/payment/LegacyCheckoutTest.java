package com.obvevex.rentalin.shopping.payment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elrino.R;

import com.elrino.SignedInMain;
import com.obvevex.connection.requestclasses.galsavo.Card;
import com.obvevex.connection.requestclasses.galsavo.SaveCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SendOtpForCardSaveWithGalsaVoRequest;
import com.obvevex.rentalin.shopping.SaleContractsFragment;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.obvevex.rentalin.shopping.payment.galsavo.GalsaVoOtpVerifyFragment;
import com.v2.payment.success.PaymentSuccessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.features.AppConfig;
import service.AwaitedCall;
import service.ServiceCaller;

/**
 * The legacy checkout, opened from the legacy basket (the server's "newBasketEnabled" switch off): the pay button makes
 * the basket an order (request 47), BasketDeliveryInfoFragment takes the default address (275, 276), and the card form
 * of BelbeTiaSubmitFragment pays it (215, 52); the stand-in decides from the card data sent, and the paid order opens
 * the payment result. The card form's side branches: its basket editor (EditBasketDialogFragment; 45, 37, 47), the
 * contract texts (SaleContractsFragment; 51, 53), a coupon code (DefineDiscountCouponDialogFragment; 122, 82), and a
 * saved Mobil Express card paid with its SMS code (GalsaVoOtpVerifyFragment; 250, 252).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCheckoutTest {
    private SignedInMain app;

    @Before
    public void openBasket() throws Exception {
        app = new SignedInMain().start().openLegacyBasket(5005, 2);
    }

    @After
    public void stopApp() {
        AppConfig.setFeatures(null);
        app.stop();
    }

    @Test
    public void theBasketIsPaidByCard() throws Exception {
        payWith("4111111111111111");

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
        assertTrue(shown, shown.contains("Sipariş numaranız: "));
    }

    @Test
    public void anotherCardPaysAfterTheBankDeclinesOne() throws Exception {
        payWith("4543600000000003");

        assertNull(app.find(PaymentSuccessFragment.class));
        assertTrue(SignedInMain.confirmDialog().contains("Yetersiz bakiye."));
        // the card's number typed again on the form, and paid by a finger's tap
        View card = app.top(BelbeTiaSubmitFragment.class).requireView();
        SignedInMain.type(card.findViewById(R.id.etCCNum), "4111111111111111");
        View pay = card.findViewById(R.id.btnPlacePayment);
        SignedInMain.scrollTo(pay);
        SignedInMain.touch(pay);

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
    }

    @Test
    public void theBasketIsEditedFromTheCardForm() throws Exception {
        View card = openCardForm();
        SignedInMain.tap(card, "Sepeti düzenle");

        View editor = dialogOf(app.find(EditBasketDialogFragment.class));
        ((Spinner) editor.findViewById(R.id.spnAmount)).setSelection(0);
        SignedInMain.settle();
        SignedInMain.tap(editor, "Tamam");

        assertNull(app.find(EditBasketDialogFragment.class));
        // one at 249.90 and the 29.90 shipping, on a new order
        assertTrue(SignedInMain.text(card), SignedInMain.text(card).contains("279,80 TL\n"));
    }

    @Test
    public void theDistanceSaleContractIsShown() throws Exception {
        TextView terms = openCardForm().findViewById(R.id.txtPreInfoSaleAgreement);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // its second link, "Mesafeli Satış Sözleşmesi"
        links[1].onClick(terms);
        SignedInMain.settle();

        View contracts = dialogOf(app.find(SaleContractsFragment.class));
        String shown = SignedInMain.text(contracts);
        assertTrue(shown, shown.contains("Mesafeli Satış Sözleşmesi\n"));
        assertTrue(shown, shown.contains("Kablolu Kulaklık Basic\n"));
        // the one line's contract opens already (53)
        WebView text = contracts.findViewById(R.id.saleContractRowBody);
        String contract = shadowOf(text).getLastLoadDataWithBaseURL().data;
        assertTrue(contract, contract.contains("Deniz Yılmaz"));
        SignedInMain.touch(contracts.findViewById(R.id.btnClose));
        assertNull(app.find(SaleContractsFragment.class));
    }

    @Test
    public void aCouponCodeIsAddedForTheOrder() throws Exception {
        View card = openCardForm();
        // the form scrolled to its coupon row, which a finger taps, and the code typed into the field so labelled
        card.findViewById(R.id.scrollView).scrollTo(0, card.findViewById(R.id.belbeTiaSubmitPromotionPanel).getTop());
        SignedInMain.touch(card.findViewById(R.id.createCouponPanel));

        View coupon = dialogOf(app.find(DefineDiscountCouponDialogFragment.class));
        TextView code = coupon.findViewById(R.id.etDefineDiscountCoupon);
        assertTrue(String.valueOf(code.getHint()), "Kupon kodu".contentEquals(code.getHint()));
        // a wrong code is refused in words, and the dialog stays for another
        code.setText("YANLIS9");
        SignedInMain.touch(coupon.findViewById(R.id.btnDefineDiscountCoupon));
        assertTrue(SignedInMain.text(coupon), SignedInMain.text(coupon).contains("Kupon kodu geçersiz.\n"));
        code.setText("HOSGELDIN");
        SignedInMain.touch(coupon.findViewById(R.id.btnDefineDiscountCoupon));

        // the code is the member's now, and the order's coupons (82) offer it as usable
        assertNull(app.find(DefineDiscountCouponDialogFragment.class));
        assertTrue(SignedInMain.text(card), SignedInMain.text(card).contains("Promosyonu kabul ediyorum.\n"));
        // the coupon spinner's lines: no coupon, then the added coupon's discount (HOSGELDIN: 50 TL)
        Spinner coupons = card.findViewById(R.id.spinner);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < coupons.getCount(); i++) lines.append(SignedInMain.text(coupons.getAdapter().getView(i, null, coupons)));
        assertTrue(lines.toString(), lines.toString().contains("Kupon kullanma\n") && lines.toString().contains("50,00 TL\n"));
        // chosen, it lowers the order's total (529.70 - 50), and no coupon brings the total back
        assertTrue(SignedInMain.text(card), SignedInMain.text(card).contains("479,70 TL\n"));
        coupons.setSelection(0);
        SignedInMain.settle();
        assertTrue(SignedInMain.text(card), SignedInMain.text(card).contains("529,70 TL\n"));
    }

    @Test
    public void aMobilExpressCardPaysAfterTheSmsCode() throws Exception {
        saveMobilExpressCard("4111111111111111");
        View card = openCardForm();
        SignedInMain.tap(card, "************1111");
        ((CheckBox) card.findViewById(R.id.cbPreInform)).setChecked(true);
        card.findViewById(R.id.btnPlacePayment).performClick();
        SignedInMain.settle();

        View otp = dialogOf(app.find(GalsaVoOtpVerifyFragment.class));
        ((TextView) otp.findViewById(R.id.sms_verify_code)).setText(app.backend.lastSms());
        otp.findViewById(R.id.sendOtpCode).performClick();
        SignedInMain.settle();

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
    }

    @Test
    public void theSmsCodeIsAskedWhenTheMemberComesBack() throws Exception {
        saveMobilExpressCard("4111111111111111");
        View card = openCardForm();
        SignedInMain.tap(card, "************1111");
        ((CheckBox) card.findViewById(R.id.cbPreInform)).setChecked(true);
        card.findViewById(R.id.btnPlacePayment).performClick();
        // the home button pressed before the bank's answer
        app.awayAndBack();

        assertTrue(dialogOf(app.find(GalsaVoOtpVerifyFragment.class)).isShown());
    }

    /** The basket's pay button and the default address's continue: the card form of BelbeTiaSubmitFragment. */
    private View openCardForm() throws InterruptedException {
        SignedInMain.tap(app.top(BasketItemsItemsFragment.class).requireView(), "Ödeme yap");
        View delivery = app.top(BasketDeliveryInfoFragment.class).requireView();
        assertTrue(SignedInMain.text(delivery), SignedInMain.text(delivery).contains("Moda Cad. No:12 D:3\n"));
        SignedInMain.tap(delivery, "Devam");

        View card = app.top(BelbeTiaSubmitFragment.class).requireView();
        // two at 249.90 and the seller's 29.90 shipping
        assertTrue(SignedInMain.text(card), SignedInMain.text(card).contains("529,70 TL\n"));
        return card;
    }

    private static View dialogOf(DialogFragment shown) {
        assertNotNull(shown);
        return shown.requireDialog().getWindow().getDecorView();
    }

    /** The member's card saved for Mobil Express as the card list saves it: the SMS code sent (248), then the card with it (247). */
    private void saveMobilExpressCard(String number) {
        SendOtpForCardSaveWithGalsaVoRequest send = new SendOtpForCardSaveWithGalsaVoRequest();
        send.phoneNumber = "05321234567";
        AwaitedCall sent = new AwaitedCall();
        ServiceCaller.requestWithBody(248, send, sent);
        assertNotNull(sent.data());
        SaveCardWithGalsaVoRequest save = new SaveCardWithGalsaVoRequest();
        save.phoneNumber = send.phoneNumber;
        save.otpCode = app.backend.lastSms();
        save.card = new Card();
        save.card.cardNumber = number;
        save.card.cardOwnerName = "Deniz";
        save.card.cardOwnerSurname = "Yılmaz";
        save.card.expireMonth = "12";
        save.card.expireYear = "2030";
        AwaitedCall saved = new AwaitedCall();
        ServiceCaller.requestWithBody(247, save, saved);
        assertNotNull(saved.data());
    }

    /** The card form filled in and sent. */
    private void payWith(String cardNumber) throws InterruptedException {
        View card = openCardForm();
        ((TextView) card.findViewById(R.id.etNameSurname)).setText("Deniz Yılmaz");
        ((TextView) card.findViewById(R.id.etCCNum)).setText(cardNumber);
        ((TextView) card.findViewById(R.id.etCvc)).setText("123");
        pick(card, R.id.txtExpireMonth, "12");
        pick(card, R.id.txtExpireYear, "2030");
        chooseInstallments(card, "3 Taksit");
        ((CheckBox) card.findViewById(R.id.cbPreInform)).setChecked(true);
        card.findViewById(R.id.btnPlacePayment).performClick();
        SignedInMain.settle();
    }

    /** A finger's tap on the installment row of the card typed, which checks its radio alone. */
    public static void chooseInstallments(View card, String row) throws InterruptedException {
        View line = SignedInMain.find(card, row);
        SignedInMain.scrollTo(line);
        SignedInMain.touch(line);
        ViewGroup rows = card.findViewById(R.id.installmentsView);
        StringBuilder checked = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((RadioButton) ((ViewGroup) rows.getChildAt(i).findViewById(R.id.rbContainer)).getChildAt(0)).isChecked()) checked.append(SignedInMain.text(rows.getChildAt(i)));
        }
        assertTrue(checked.toString(), checked.toString().startsWith(row + "\n"));
    }

    public static void pick(View form, int field, String value) throws InterruptedException {
        form.findViewById(field).performClick();
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (value.equals(list.getItemAtPosition(i))) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        SignedInMain.settle();
    }
}
