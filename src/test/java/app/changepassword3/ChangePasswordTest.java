package app.changepassword3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.ChangePasswordFragmentBinding;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the password from the account tab's menu (gg://act/changepassword): the current password and the new one
 * twice go to the backend; the member signs in with the new one afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private SignedInMain app;

    @Before
    public void start() {
        app = new SignedInMain();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void memberChangesTheirPasswordAndSignsInWithIt() throws Exception {
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        profile.profileDeeplinkNavigatorResolver.handleDeeplink("gg://act/changepassword");
        SignedInMain.settle();

        ChangePasswordFragment screen = SignedInMain.find(app.main.getSupportFragmentManager(), ChangePasswordFragment.class);
        assertNotNull("the menu opens the password change", screen);
        ChangePasswordFragmentBinding binding = DataBindingUtil.getBinding(screen.requireView());
        binding.currentPasswordInputEt.setText("demo1234");
        binding.newPasswordFirstInputEt.setText("yeni5678");
        binding.newPasswordSecondInputEt.setText("yeni5678");
        // each box carries its label, the button its words, the passwords are hidden (a touch settles past the snack bar)
        assertEquals("Yeni şifre (tekrar)", binding.newPasswordSecondInput.getHint().toString());
        assertEquals("Şifre değiştir", binding.submitButton.getText().toString());
        assertTrue("typed as a password", binding.newPasswordFirstInputEt.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        binding.submitButton.performClick();

        assertTrue("the result shows in a snack bar", SignedInMain.waitForText(app.main.getWindow().getDecorView(), "Şifreniz değiştirildi."));
        assertEquals(0, SignedInMain.login("demo", "yeni5678").err);
    }
}
