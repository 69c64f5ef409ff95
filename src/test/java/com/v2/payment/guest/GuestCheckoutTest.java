package com.v2.payment.guest;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.BasketSummaryBinding3;
import com.elrino.databinding.GuestAddressBinding;
import com.elrino.databinding.LoginItemBinding;
import com.obvevex.rentalin.shopping.payment.paymentmethod.BelbeTiaMethodsFragment;
import com.v2.auth.dialogtabs.ui.LoginItemFragment;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.address.LocationSelectionViewModel;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.membership.form.AddressFormState;
import app.membership.form.PersonalInfoFormState;

/**
 * Guest checkout: a visitor who is not signed in completes the purchase from the basket tab, skips the login sheet
 * (the configuration's guest checkout), fills the guest address form and goes on: the address is saved for the guest
 * by the backend, the basket's items are ordered for payment, and the payment methods open.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestCheckoutTest {
    private SignedInMain app;

    @Before
    public void openBasket() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("guestxo", true);
        app.start();
        ApiModule module = new ApiModule();
        // Seed: 5005 costs 249.90.
        module.provideBasketApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5005, null, 1)))).blockingFirst();
        ViewGroup tabs = app.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(2).performClick();
        settle();
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aGuestFillsTheAddressAndGoesOnToPayment() throws Exception {
        binding(app.top(BasketFragment.class).requireView(), BasketSummaryBinding3.class).btnBasketCompleteShopping.performClick();
        settle();
        LoginItemBinding login = DataBindingUtil.getBinding(app.top(LoginItemFragment.class).requireView());
        assertEquals(View.VISIBLE, login.skipAuthButton.getVisibility());
        login.skipAuthButton.performClick();
        settle();

        GuestAddressFragment guest = app.top(GuestAddressFragment.class);
        PersonalInfoFormState contact = guest.viewModel.getAddressContactInformationLiveDataHolder();
        contact.getNameLiveDataHolder().getName().setValue("Ali");
        contact.getSurnameLiveDataHolder().getSurname().setValue("Veli");
        contact.getEmailLiveDataHolder().getEmail().setValue("ali@example.com");
        contact.getPhoneLiveDataHolder().getPhone().setValue("5551234567");
        AddressFormState delivery = guest.viewModel.getAddressDeliveryInformationLiveDataHolder();
        LocationSelectionViewModel residence = delivery.getResidenceSelectionLiveDataHolder();
        residence.selectCity(residence.getCityNames().getValue().indexOf("İstanbul"));
        settle();
        residence.selectCounty(0);
        settle();
        residence.selectNeighbourhood(0);
        delivery.getAddressLiveDataHolder().getAddress().setValue("Atatürk Cd. No:1");
        settle();
        DataBindingUtil.<GuestAddressBinding>getBinding(guest.requireView()).submitButton.performClick();
        settle();

        BelbeTiaMethodsFragment payment = app.top(BelbeTiaMethodsFragment.class);
        assertTrue(text(payment.requireView()), text(payment.requireView()).contains("249,90"));
    }

    /** The data binding of that type among the views under root. */
    private static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        ViewDataBinding found = DataBindingUtil.getBinding(root);
        if (type.isInstance(found)) return type.cast(found);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T child = binding(((ViewGroup) root).getChildAt(i), type);
            if (child != null) return child;
        }
        return null;
    }
}
