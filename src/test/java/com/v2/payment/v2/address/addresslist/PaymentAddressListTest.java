/*
 * Checks that choosing a newly created address in the checkout's address list sheet changes the
 * address the checkout shows. The test opens checkout with one of item 5005 and then adds an
 * address named İş through the address API. Tapping the other-addresses row opens the sheet, whose
 * list must start with the Ev address. Picking İş and tapping Devam must close the sheet and leave
 * "Levent, Beşiktaş" in the checkout's text.
 */
package com.v2.payment.v2.address.addresslist;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrino.SignedInMain;
import com.v2.payment.v2.PaymentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.address.CreateOrUpdateAddressRequest;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;

/** The checkout's address list sheet, as its other-addresses row opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the sheet shows its Devam
public class PaymentAddressListTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own app.
     */
    private final SignedInMain app = new SignedInMain();

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theAddressPickedInTheListIsTheOneTheCheckoutShows() throws Exception {
        PaymentFragment payment = app.openCheckout(1, 5005);
        ApiModule module = new ApiModule();
        // blockingFirst waits for the response, so the address exists before the row is tapped.
        module.provideAddressApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .createOrUpdateAddress("0", new CreateOrUpdateAddressRequest(null, "İş", "Deniz", "Yılmaz", 34, 3402, 340201, "Barbaros Blv. No:5", null, null, "5321234567"))
                .blockingFirst();
        View checkout = payment.requireView();
        // The label carries the count, (1), for the one address created above.
        SignedInMain.tap(checkout, "Diğer adresler (1)");

        View sheet = app.top(PaymentAddressListBottomSheetFragment.class).requireView();
        // The sheet's full text is the failure message, so a mismatch shows what was on screen.
        assertTrue(SignedInMain.text(sheet), SignedInMain.text(sheet).startsWith("TESLİMAT ADRESİ\nEv\n"));
        SignedInMain.touch(SignedInMain.find(sheet, "İş"));
        SignedInMain.touch(SignedInMain.find(sheet, "Devam"));

        assertNull("the sheet closes", app.find(PaymentAddressListBottomSheetFragment.class));
        assertTrue(SignedInMain.text(checkout), SignedInMain.text(checkout).contains("Levent, Beşiktaş"));
    }
}
