/*
 * Drives the signed-in app to the password check and submits a wrong password. The test signs in,
 * opens personal info through the profile's deep-link resolver, settles pending work and then
 * finds the check fragment. It reads the prompt and the hint, types the password and touches
 * submit. It then looks the fragments up again to see which screens are open.
 */
package verifypassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrino.SignedInMain;
import com.google.android.material.textfield.TextInputLayout;
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The password check that personal info, e-mail and user name open first: a wrong password is refused with the
 * backend's message and the screen behind it stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPasswordTest {
    private SignedInMain app;

    @Before
    public void start() {
        // Creates a new app for each test; stop in the After method shuts it down even when an
        // assert fails.
        app = new SignedInMain();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStaysClosed() throws Exception {
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        profile.profileDeeplinkNavigatorResolver.handleDeeplink("gg://act/personalinfo");
        // Lets the deep link's pending work finish so the check fragment is added before the
        // lookup below.
        SignedInMain.settle();
        VerifyPasswordFragment check = SignedInMain.find(app.main.getSupportFragmentManager(), VerifyPasswordFragment.class);
        // it says what to type, for whom, and where
        String shown = SignedInMain.text(check.requireView());
        // startsWith checks the prompt, the label and the signed-in nick in that order; anything
        // after them is ignored.
        assertTrue(shown, shown.startsWith("Devam etmek için şifrenizi girin\nKullanıcı adınız:\ndemo\n"));
        assertEquals("Şifre", String.valueOf(((TextInputLayout) check.requireView().findViewById(com.elrino.R.id.til_password)).getHint()));
        ((TextView) check.requireView().findViewById(com.elrino.R.id.password_et)).setText("yanlis99");
        SignedInMain.touch(check.requireView().findViewById(com.elrino.R.id.submitButton));

        // The fragment is looked up again instead of reusing check, so a check that was removed
        // fails here.
        assertNotNull("the password check stays open", SignedInMain.find(app.main.getSupportFragmentManager(), VerifyPasswordFragment.class));
        // The error is read from the layout around the password field, not from the field itself.
        assertEquals("Şifreniz hatalı.", String.valueOf(((TextInputLayout) check.requireView().findViewById(com.elrino.R.id.til_password)).getError()));
        // Null means the personal info screen was never opened behind the check.
        assertNull(SignedInMain.find(app.main.getSupportFragmentManager(), PersonalInfoFragment.class));
    }
}
