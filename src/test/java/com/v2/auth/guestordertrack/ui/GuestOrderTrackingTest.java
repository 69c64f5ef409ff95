package com.v2.auth.guestordertrack.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.GuestTrackOrderDetailBinding;
import com.elrino.databinding.GuestTrackOrderLoginFragmentBinding;
import com.elrino.databinding.LoginItemBinding;
import com.elrino.databinding.OrderDetailBinding;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.v2.auth.dialogtabs.ui.LoginItemFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * A guest tracks an order: the logged-out account tab opens the login sheet, whose "track order" link opens
 * GuestOrderTrackingLoginFragment; the order code and the phone number of a guest order (seed sale 900005) open
 * GuestOrderTrackingDetailFragment with the order, where the guest registers with a password, and which the device's
 * back closes; an unknown code is answered with the tracking error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class GuestOrderTrackingTest {
    private SignedInMain app;

    @Before
    public void startApp() throws Exception {
        // the shop's default settings: the form asks for a captcha (FlagChecker), which the reCAPTCHA stand-in passes
        app = new SignedInMain().start();
    }

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void orderCodeAndPhoneShowTheOrder() throws Exception {
        GuestTrackOrderLoginFragmentBinding form = openTrackingForm();
        form.orderCodeInputEt.setText("900005");
        // typed as digits, one at a time: the field puts them in the phone's mask
        for (char digit : "5321112233".toCharArray()) form.cellPhoneInputEdittext.append(String.valueOf(digit));
        assertEquals("+90 (532) 111 22 33", form.cellPhoneInputEdittext.getText().toString());
        SignedInMain.touch(form.sendButton);

        GuestOrderTrackingDetailFragment detail = app.top(GuestOrderTrackingDetailFragment.class);
        String shown = SignedInMain.text(detail.requireView());
        assertTrue(shown, shown.contains("Filtre Kahve Makinesi"));
        assertTrue(shown, shown.contains("evdeyiz"));

        GuestTrackOrderDetailBinding page = DataBindingUtil.getBinding(detail.requireView());
        // read from the top: the bar, the product, order number, status, address, phone, then the password form
        OrderDetailBinding order = page.orderDetailContainer;
        View[] reading = {page.toolbar, order.productTitle, order.orderCodeText, order.cargoText, order.deliveryAddressText, order.phoneText, page.passwordInput};
        for (int i = 1; i < reading.length; i++) assertTrue(i + "", top(reading[i - 1]) < top(reading[i]));
        // the bar names the page and shows the arrow that leaves it
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.guest_order_tracking_title), page.toolbar.getTitle().toString());
        assertTrue(page.toolbar.getNavigationIcon() != null);

        // the guest sets a password on the order's page and becomes a member: the register button comes with the password field's tap
        assertFalse(page.sendButton.isShown());
        scrollToAndTouch(page.passwordInputEt);
        page.passwordInputEt.setText("Misafir123");
        SignedInMain.settle();
        scrollToAndTouch(page.sendButton);
        assertTrue(SignedInMain.confirmDialog().contains(RuntimeEnvironment.getApplication().getString(R.string.register_result_success)));

        // the device's back leaves the order's page, which stays closed
        app.top(AuthTabFragment.class).requireDialog().onBackPressed();
        SignedInMain.settle();
        assertNull(app.find(GuestOrderTrackingDetailFragment.class));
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

    /** Scrolls the view on screen, as a finger does where the screen is short, and taps it. */
    private static void scrollToAndTouch(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        SignedInMain.settle();
        SignedInMain.touch(view);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private GuestTrackOrderLoginFragmentBinding openTrackingForm() throws Exception {
        return openTrackingForm(app);
    }

    /** The tracking form, opened from the logged-out account tab's login sheet on a device with Google Play services. */
    public static GuestTrackOrderLoginFragmentBinding openTrackingForm(SignedInMain app) throws Exception {
        installPlayServices();
        ViewGroup tabs = app.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(3).performClick();
        SignedInMain.settle();
        app.top(AuthTabFragment.class);
        LoginItemBinding login = DataBindingUtil.getBinding(app.top(LoginItemFragment.class).requireView());
        scrollToAndTouch(login.trackOrderText);
        return DataBindingUtil.getBinding(app.top(GuestOrderTrackingLoginFragment.class).requireView());
    }

    /**
     * Google Play services and the Play Store on the device, signed with the first certificate that the library's
     * availability check trusts: the form's captcha goes through SafetyNet only where they are.
     */
    private static void installPlayServices() throws ReflectiveOperationException {
        Field trusted = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        Method encoded = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        trusted.setAccessible(true);
        encoded.setAccessible(true);
        Signature google = new Signature((byte[]) encoded.invoke(((Object[]) trusted.get(null))[0]));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = name;
            installed.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            installed.signatures = new Signature[] {google};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
    }
}
