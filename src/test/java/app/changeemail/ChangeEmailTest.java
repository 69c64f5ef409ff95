/*
 * Drives the e-mail change through the screens of a signed-in app: a deep link from the profile
 * opens the password check, passing the check opens the change screen, and its submit button sends
 * the new address. A direct login with the new address must then return err 0, showing the backend
 * stored it.
 */
package app.changeemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.ChangeEmailBinding;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.email.view.ChangeEmailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing the e-mail from the account tab's menu (gg://act/changeemail): the password check, then the new address is
 * sent with the check's token; the member signs in with it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {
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
    public void memberChangesTheirEmailAndSignsInWithIt() throws Exception {
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        profile.profileDeeplinkNavigatorResolver.handleDeeplink("gg://act/changeemail");
        // Runs the queued UI work so the password check is on screen before verifyPassword types
        // into it.
        SignedInMain.settle();
        app.verifyPassword("demo1234");

        // Looked up only after the password check passes, since the check is what opens this
        // screen.
        ChangeEmailFragment screen = SignedInMain.find(app.main.getSupportFragmentManager(), ChangeEmailFragment.class);
        assertNotNull("the password check opens the e-mail change", screen);
        ChangeEmailBinding binding = DataBindingUtil.getBinding(screen.requireView());
        // The current address box is filled with the signed-in member's address before anything is
        // typed.
        assertEquals("demo@shop.example", binding.editTextCurrentEmail.getText().toString());
        // the new address is typed into the box labelled for it, where its errors show
        assertEquals("Yeni e-posta", binding.textInputLayoutNewEmail.getHint().toString());
        assertSame(binding.editTextNewEmail, binding.textInputLayoutNewEmail.getEditText());
        binding.editTextNewEmail.setText("deniz@shop.example");
        SignedInMain.touch(binding.buttonSubmit);

        // The confirmation is the latest dialog shown, and its text sits in the platform's message
        // view.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("E-posta adresiniz değiştirildi.", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, SignedInMain.login("deniz@shop.example", "demo1234").err);
    }
}
