package com.v2.auth.guestordertrack.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.GuestTrackOrderDetailBinding;
import com.elrino.databinding.GuestTrackOrderLoginFragmentBinding;
import com.elrino.databinding.LoginItemBinding;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.v2.auth.dialogtabs.ui.LoginItemFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.features.AppConfig;
import app.config.features.RemoteFeature;

/**
 * A guest tracks an order: the logged-out account tab opens the login sheet, whose "track order" link opens
 * GuestOrderTrackingLoginFragment; the order code and the phone number of a guest order (seed sale 900005) open
 * GuestOrderTrackingDetailFragment with the order, where the guest registers with a password; an unknown code is
 * answered with the tracking error.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestOrderTrackingTest {
    private SignedInMain app;

    @Before
    public void startApp() throws Exception {
        app = new SignedInMain().start();
        // The server's switch that FlagChecker reads for the guest form's captcha, sent off: the reCAPTCHA service is
        // out of reach here (its stand-in never passes).
        List<RemoteFeature> features = new ArrayList<>();
        for (RemoteFeature feature : AppConfig.getConfig()) if (!feature.getName().equals("newBasketEnabled")) features.add(feature);
        AppConfig.setFeatures(features);
    }

    @After
    public void stopApp() {
        AppConfig.setFeatures(null);
        app.stop();
    }

    @Test
    public void orderCodeAndPhoneShowTheOrder() throws Exception {
        GuestTrackOrderLoginFragmentBinding form = openTrackingForm();
        form.orderCodeInputEt.setText("900005");
        // typed as digits, one at a time: the field puts them in the phone's mask
        for (char digit : "5321112233".toCharArray()) form.cellPhoneInputEdittext.append(String.valueOf(digit));
        assertEquals("+90 (532) 111 22 33", form.cellPhoneInputEdittext.getText().toString());
        form.sendButton.performClick();
        SignedInMain.settle();

        GuestOrderTrackingDetailFragment detail = app.top(GuestOrderTrackingDetailFragment.class);
        String shown = SignedInMain.text(detail.requireView());
        assertTrue(shown, shown.contains("Filtre Kahve Makinesi"));
        assertTrue(shown, shown.contains("evdeyiz"));

        // the guest sets a password on the order's page and becomes a member
        GuestTrackOrderDetailBinding page = DataBindingUtil.getBinding(detail.requireView());
        page.passwordInputEt.setText("Misafir123");
        SignedInMain.settle();
        page.sendButton.performClick();
        SignedInMain.settle();
        assertTrue(SignedInMain.confirmDialog().contains(RuntimeEnvironment.getApplication().getString(R.string.register_result_success)));
    }

    @Test
    public void unknownOrderCodeIsRefused() throws Exception {
        GuestTrackOrderLoginFragmentBinding form = openTrackingForm();
        form.orderCodeInputEt.setText("123456");
        form.cellPhoneInputEdittext.setText("+90 (532) 111 22 33");
        form.sendButton.performClick();
        SignedInMain.settle();

        assertTrue(app.find(GuestOrderTrackingDetailFragment.class) == null);
        String dialog = SignedInMain.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains(RuntimeEnvironment.getApplication().getString(R.string.guest_order_tracking_empty_error)));
    }

    private GuestTrackOrderLoginFragmentBinding openTrackingForm() throws InterruptedException {
        ViewGroup tabs = app.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(3).performClick();
        SignedInMain.settle();
        app.top(AuthTabFragment.class);
        LoginItemBinding login = DataBindingUtil.getBinding(app.top(LoginItemFragment.class).requireView());
        login.trackOrderText.performClick();
        SignedInMain.settle();
        return DataBindingUtil.getBinding(app.top(GuestOrderTrackingLoginFragment.class).requireView());
    }
}
