package com.v2.payment.guest;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.BasketSummaryBinding3;
import com.elrino.databinding.GuestAddressBinding;
import com.elrino.databinding.RegistrationContractDialogBinding;
import com.v2.auth.info.RegisterContractDialogFragment;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import payment.PaymentService;

/**
 * Guest checkout (the configuration's "guestxo"): a visitor who is not signed in completes the purchase from the
 * basket tab, which opens the guest address form; the guest fills it and goes on: the backend saves the address for
 * the guest and opens an order for the basket's items, and the payment methods screen takes over.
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
        List<String> opened = new ArrayList<>();
        app.main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
                opened.add(fragment.getClass().getSimpleName());
            }
        }, true);
        DataBindingUtil.<GuestAddressBinding>getBinding(guest.requireView()).submitButton.performClick();
        settle();

        // the backend's answer: the guest's saved address and the order opened for the basket's items
        PaymentService payment = PaymentService.getInstance();
        assertEquals("Ali", payment.getSelectedAddress().name);
        assertEquals("Atatürk Cd. No:1", payment.getSelectedAddress().address);
        assertTrue(payment.getSelectedAddressId() > 0);
        assertTrue(payment.getPayPriceRequest3().basket.orderCode > 0);
        // and the payment step it leads to
        assertEquals(opened.toString(), "BelbeTiaMethodsFragment", opened.get(0));
    }

    /** The form's privacy notice: its "Aydınlatma Metni" link shows the backend's privacy policy in the contract dialog. */
    @Test
    public void theNoticeLinkShowsThePrivacyPolicy() throws Exception {
        binding(app.top(BasketFragment.class).requireView(), BasketSummaryBinding3.class).btnBasketCompleteShopping.performClick();
        settle();

        TextView notice = (TextView) SignedInMain.find(app.top(GuestAddressFragment.class).requireView(), "Kişisel verileriniz Aydınlatma Metni kapsamında işlenir.");
        Spanned text = (Spanned) notice.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        settle();

        RegistrationContractDialogBinding shown = DataBindingUtil.getBinding(app.top(RegisterContractDialogFragment.class).requireView());
        assertEquals("<p>Gizlilik ve kişisel verilerin korunması politikası.</p>",
                shadowOf(shown.fragmentRegistrationContractWebView).getLastLoadDataWithBaseURL().data);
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
