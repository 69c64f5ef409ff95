/*
 * Checks the membership offer a guest sees after paying. openRegisterSheet pays through
 * PaymentSuccessTest.payByCard, handing it saveGuestAddress as the address supplier, opens the
 * success page and taps the banner's button. The order matters: payByCard calls the supplier only
 * after request 47 opens the order, so the guest address is saved for that order. saveGuestAddress
 * also stores the guest's nick in guestNick, and openRegisterSheet sets banner, so both fields are
 * valid only after openRegisterSheet has run in the current test.
 */
package com.v2.payment.success.register;

import static com.elrino.SignedInMain.confirmDialog;
import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.GuestRegisterSuccessBottomSheetBinding;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsCounty;
import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.payment.success.PaymentSuccessTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.request.GuestCreateOrUpdateAddressRequest;
import guestaddress.GuestCreateOrUpdateAddressUseCase;
import guestaddress.GuestCreateOrUpdateAddressUseCaseRequest;
import kotlin.Unit;
import payment.PaymentService;

/**
 * A guest who has paid is offered membership on the payment success page: the banner's button opens the register
 * sheet, the guest sets a password, the backend turns the guest into a member and the app signs them in. The banner
 * and the sheet carry their title, the shop's campaign text, and the sheet its password field's label and rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessRegisterTest {
    private SignedInMain app;
    /**
     * Static because saveGuestAddress is static, so it can serve as a method reference for
     * payByCard's IntSupplier.
     */
    private static String guestNick;
    /**
     * The register banner, located as the parent of its title view.
     */
    private View banner;

    @Before
    public void start() throws Exception {
        // No requestLogin call follows start, so the order is paid to the guest address from
        // saveGuestAddress.
        app = new SignedInMain().start();
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aGuestSetsAPasswordAndBecomesAMember() throws Exception {
        PaymentSuccessRegisterBottomSheetFragment sheet = openRegisterSheet();
        // "yeni1234" has 8 characters, within 6-16, and contains both letters and digits, so it
        // meets the rules the sheet shows.
        DataBindingUtil.<GuestRegisterSuccessBottomSheetBinding>getBinding(sheet.requireView()).successRegisterPasswordTv.getEditText().setText("yeni1234");
        settle();
        // the sheet's Devam, under its title, words and password field, taken by a finger
        SignedInMain.touch(find(sheet.requireView(), sheet.getString(R.string.continueButton)));

        String shown = confirmDialog();
        assertTrue(shown, shown.contains("Üyeliğiniz oluşturuldu."));
        assertFalse(banner.isShown());
        // A new login with the guest's nick and the new password must return a nick, which shows
        // that the backend stored the password.
        assertTrue(com.v2.util.UserLoginManager.INSTANCE.isLoggedIn());
        assertNotNull(SignedInMain.login(guestNick, "yeni1234").nick);
    }

    @Test
    public void aPasswordWithoutADigitCannotBeSent() throws Exception {
        PaymentSuccessRegisterBottomSheetFragment sheet = openRegisterSheet();
        android.widget.EditText password = DataBindingUtil.<GuestRegisterSuccessBottomSheetBinding>getBinding(sheet.requireView()).successRegisterPasswordTv.getEditText();
        View send = find(sheet.requireView(), sheet.getString(R.string.continueButton));
        // "yenisifre" has 9 letters and no digit, so the button stays disabled; "yenisifre1" has
        // 10 characters, so only the added digit changes the result.
        password.setText("yenisifre");
        settle();
        assertFalse(send.isEnabled());
        password.setText("yenisifre1");
        settle();
        assertTrue(send.isEnabled());
    }

    @Test
    public void theBannerAndItsSheetSayWhatTheyOffer() throws Exception {
        PaymentSuccessRegisterBottomSheetFragment sheet = openRegisterSheet();
        String offer = "Şifrenizi belirleyin, üye olun\nÜye olun, siparişlerinizi tek yerden takip edin ve sonraki alışverişinizi daha hızlı yapın.\n";
        // The banner and the sheet open with the same title and words, and the sheet also lists
        // the password rules.
        assertTrue(text(banner), text(banner).startsWith(offer));
        String shown = text(sheet.requireView());
        assertEquals("Şifre", String.valueOf(DataBindingUtil.<GuestRegisterSuccessBottomSheetBinding>getBinding(sheet.requireView()).successRegisterPasswordTv.getHint()));
        assertTrue(shown, shown.startsWith(offer) && shown.contains("6-16 karakter\nEn az bir harf ve bir rakam\n"));
    }

    /** The guest's order paid by card, its success page, and the register sheet that the page's banner opens. */
    private PaymentSuccessRegisterBottomSheetFragment openRegisterSheet() throws InterruptedException {
        // payByCard passes the guest address id returned by saveGuestAddress as the order's
        // addressId.
        app.main.openPaymentSuccess(PaymentSuccessTest.payByCard("4111111111111111", PaymentSuccessRegisterTest::saveGuestAddress));
        settle();
        PaymentSuccessFragment success = app.top(PaymentSuccessFragment.class);
        // Limiting the search to the banner keeps find from matching another button with the same
        // continue text elsewhere on the page, such as the save-card banner's Devam.
        banner = (View) success.requireView().findViewById(R.id.success_register_title_tv).getParent();
        SignedInMain.touch(find(banner, success.getString(R.string.continueButton)));
        return app.top(PaymentSuccessRegisterBottomSheetFragment.class);
    }

    /** The guest's delivery address as the guest address form saves it (GuestCreateOrUpdateAddressUseCase), for the open order. */
    private static int saveGuestAddress() {
        ApiModule module = new ApiModule();
        GuestCreateOrUpdateAddressUseCase save = new GuestCreateOrUpdateAddressUseCase(module.provideGuestApi(RetrofitFactory.provideRetrofit(module,
                HttpClientProvider.INSTANCE.provideOkHttpClient())), PaymentService.getInstance(), new MutableLiveData<>());
        GuestCreateOrUpdateAddressResponse[] saved = new GuestCreateOrUpdateAddressResponse[1];
        // The success callback stores the response, and an error fails the test through an
        // AssertionError.
        save.execute(null, r -> { saved[0] = r; return Unit.INSTANCE; }, e -> { throw new AssertionError(e); },
                new GuestCreateOrUpdateAddressUseCaseRequest(new GuestCreateOrUpdateAddressRequest("ali@example.com", false, false, "", "",
                        "555", "1234567", "Kadıköy", "Ali", "Veli", 34, null, "Atatürk Cd. No:1"), new ClsCity(), new ClsCounty(), null));
        // getAsInt cannot throw a checked exception, so the InterruptedException from settle() is
        // rethrown as an AssertionError. If 100 settles pass without a response, saved[0] is still
        // null and the next line throws.
        try {
            for (int i = 0; i < 100 && saved[0] == null; i++) settle();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // This nick is used later by the login check in aGuestSetsAPasswordAndBecomesAMember.
        guestNick = saved[0].getNick();
        return saved[0].getAddressId();
    }
}
