package app.network.injection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.google.android.material.tabs.TabLayout;
import com.v2.campaign.CampaignsFragment;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The token refresh that every BaseApiRequest carries: a call answered with err 911 (a session the backend no longer
 * knows) tells a signed-in member the session ended, signs them out, asks the backend for a new session (init) and
 * sends the call again on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void expiredSessionIsRenewedAndTheCallSentAgain() throws Exception {
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        TokenManager.setToken("expired-session");
        screen.open("gg://campaigns");

        String dialog = SignedInMain.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Oturum hatası."));
        assertFalse(UserLoginManager.isLoggedIn());
        assertTrue(TokenManager.getToken(), !TokenManager.getToken().isEmpty() && !TokenManager.getToken().equals("expired-session"));
        // the call sent again on the new, signed-out session: its coupons tab asks the guest to log in
        CampaignsFragment campaigns = screen.shown(CampaignsFragment.class);
        assertNotNull(campaigns);
        TabLayout tabs = campaigns.requireView().findViewById(R.id.fragmentCampaigns_tabLayout);
        tabs.getTabAt(1).select();
        SignedInMain.settle();
        String shown = SignedInMain.text(campaigns.requireView());
        assertTrue(shown, shown.contains("Kuponlarınızı görmek için giriş yapın"));
    }
}
