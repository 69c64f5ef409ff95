package app.di.changeusername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.ChangeUsernameBinding;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing the user name from the account tab's menu (gg://act/changeusername): the password check, then the new name is
 * sent with the check's token; the member signs in with it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeUsernameTest {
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
    public void memberChangesTheirUserNameAndSignsInWithIt() throws Exception {
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        profile.profileDeeplinkNavigatorResolver.handleDeeplink("gg://act/changeusername");
        SignedInMain.settle();
        app.verifyPassword("demo1234");

        ChangeUsernameFragment screen = SignedInMain.find(app.main.getSupportFragmentManager(), ChangeUsernameFragment.class);
        assertNotNull("the password check opens the user name change", screen);
        ChangeUsernameBinding binding = DataBindingUtil.getBinding(screen.requireView());
        assertEquals("demo", binding.currentUsernameEt.getText().toString());
        // the new name is typed into the box labelled for it, where its errors show
        assertEquals("Yeni kullanıcı adı", binding.newUsername.getHint().toString());
        assertSame(binding.newUsernameEt, binding.newUsername.getEditText());
        binding.newUsernameEt.setText("deniz90");
        SignedInMain.touch(binding.submitButton);

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Kullanıcı adınız değiştirildi.", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, SignedInMain.login("deniz90", "demo1234").err);
    }
}
