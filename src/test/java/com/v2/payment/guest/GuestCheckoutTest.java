package com.v2.payment.guest;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.BasketSummaryBinding3;
import com.elrino.databinding.GuestAddressBinding;
import com.elrino.databinding.GuestTrackOrderLoginFragmentBinding;
import com.elrino.databinding.RegistrationContractDialogBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.rentalin.shopping.payment.BelbeTiaSubmitFragment;
import com.obvevex.rentalin.shopping.payment.LegacyCheckoutTest;
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingDetailFragment;
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingTest;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.auth.info.RegisterContractDialogFragment;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.BasketFragment;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import payment.PaymentService;

/**
 * Guest checkout (the configuration's "guestxo"): a visitor who is not signed in completes the purchase from the
 * basket tab, which opens the guest address form; the guest fills it and goes on: the backend saves the address for
 * the guest and opens an order for the basket's items, and the card form pays it; the guest then tracks that order
 * from the login sheet by the number the success page gives and the phone typed.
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
    public void aGuestFillsTheAddressAndPaysByCard() throws Exception {
        SignedInMain.touch(binding(app.top(BasketFragment.class).requireView(), BasketSummaryBinding3.class).btnBasketCompleteShopping);

        GuestAddressFragment guest = app.top(GuestAddressFragment.class);
        View form = guest.requireView();
        type(form, "Ad", "Ali");
        type(form, "Soyad", "Veli");
        type(form, "E-posta", "ali@example.com");
        type(form, "Cep telefonu", "5551234567");
        pick(form, "İl", "İstanbul");
        pick(form, "İlçe", null);
        pick(form, "Mahalle", null);
        type(form, "Adres", "Atatürk Cd. No:1");
        settle();
        SignedInMain.touch(DataBindingUtil.<GuestAddressBinding>getBinding(form).submitButton);

        // the backend's answer: the guest's saved address and the order opened for the basket's items
        PaymentService payment = PaymentService.getInstance();
        assertEquals("Atatürk Cd. No:1", payment.getSelectedAddress().address);
        assertTrue(payment.getPayPriceRequest3().basket.orderCode > 0);
        // and the card form it leads to, which counts and lists the basket's products and pays the order
        View card = app.top(BelbeTiaSubmitFragment.class).requireView();
        String total = SignedInMain.text(card);
        assertTrue(total, total.contains("TOPLAM (1 Ürün):") && total.contains("Kablolu Kulaklık Basic"));
        // the count line shows on the screen, and the pay button once the form is scrolled down to it
        assertTrue(card.findViewById(R.id.productCountText).getGlobalVisibleRect(new Rect()));
        ((NestedScrollView) card.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
        settle();
        assertTrue(card.findViewById(R.id.btnPlacePayment).getGlobalVisibleRect(new Rect()));
        ((TextView) card.findViewById(R.id.etNameSurname)).setText("Ali Veli");
        ((TextView) card.findViewById(R.id.etCCNum)).setText("4111111111111111");
        ((TextView) card.findViewById(R.id.etCvc)).setText("123");
        LegacyCheckoutTest.pick(card, R.id.txtExpireMonth, "12");
        LegacyCheckoutTest.pick(card, R.id.txtExpireYear, "2030");
        LegacyCheckoutTest.chooseInstallments(card, "3 Taksit");
        ((CheckBox) card.findViewById(R.id.cbPreInform)).setChecked(true);
        card.findViewById(R.id.btnPlacePayment).performClick();
        settle();

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
        // back leaves the paid checkout for the shop: the basket with the tab bar, not the card form again
        app.main.onBackPressed();
        settle();
        assertTrue(app.main.bottomNavigationBar.isShown() && app.shown(BasketFragment.class) != null);
        assertTrue(app.find(BelbeTiaSubmitFragment.class) == null);

        // the guest tracks that order by the number the page gives and the phone typed; a wrong phone is refused
        Matcher number = Pattern.compile("Sipariş numaranız: (\\d+)").matcher(shown);
        assertTrue(shown, number.find());
        GuestTrackOrderLoginFragmentBinding track = GuestOrderTrackingTest.openTrackingForm(app);
        track.orderCodeInputEt.setText(number.group(1));
        track.cellPhoneInputEdittext.setText("+90 (555) 765 43 21");
        track.sendButton.performClick();
        settle();
        assertTrue(SignedInMain.confirmDialog().contains(app.main.getString(R.string.guest_order_tracking_empty_error)));
        track.cellPhoneInputEdittext.setText("+90 (555) 123 45 67");
        track.sendButton.performClick();
        settle();
        shown = SignedInMain.text(app.top(GuestOrderTrackingDetailFragment.class).requireView());
        assertTrue(shown, shown.contains("Kablolu Kulaklık Basic") && shown.contains("Atatürk Cd. No:1"));
    }

    /** Types into the form's field that shows that label. */
    private static void type(View form, String label, String text) {
        TextInputLayout field = field(form, label);
        assertNotNull(label, field);
        field.getEditText().setText(text);
    }

    /** Picks the named row (or the first) of the drop-down field that shows that label. */
    private static void pick(View form, String label, String row) throws InterruptedException {
        AutoCompleteTextView list = (AutoCompleteTextView) field(form, label).getEditText();
        int position = 0;
        for (int i = 0; row != null && i < list.getAdapter().getCount(); i++) {
            if (row.equals(list.getAdapter().getItem(i).toString())) position = i;
        }
        list.getOnItemClickListener().onItemClick(null, null, position, position);
        settle();
    }

    private static TextInputLayout field(View view, String label) {
        if (view instanceof TextInputLayout && label.contentEquals(((TextInputLayout) view).getHint())) return (TextInputLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextInputLayout found = field(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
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
