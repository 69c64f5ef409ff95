package com.v2.ui.profile.inbox.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.InboxTabBinding;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Notification settings: gg://act/notificationsettings shows the member's settings from the backend, each switch in
 * its state; switching order notifications off is saved, and the settings opened again from the notification
 * centre's menu show it off and the others as they were.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsScreenTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void switchingOrderNotificationsOffIsSavedAndShown() throws Exception {
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        screen.open("gg://act/notificationsettings");
        View settings = screen.shown(NotificationSettingsFragment.class).requireView();
        assertTrue("orders on", switchOf(settings, "Siparişlerim").isChecked());

        SignedInMain.touch(switchOf(settings, "Siparişlerim"));
        // the bar's arrow leaves the settings
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        assertEquals("Ayarlar", toolbar.getTitle().toString());
        ArrayList<View> arrow = new ArrayList<>();
        toolbar.findViewsWithText(arrow, "Geri", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        SignedInMain.touch(arrow.get(0));
        assertNull("the settings closed", screen.shown(NotificationSettingsFragment.class));

        screen.open("gg://notificationcenter");
        InboxTabBinding inbox = DataBindingUtil.getBinding(screen.shown(NotificationInboxTabFragment.class).requireView());
        inbox.toolbarNotificationTab.getMenu().performIdentifierAction(R.id.item_notification_inbox_settings, 0);
        SignedInMain.settle();
        View reopened = screen.shown(NotificationSettingsFragment.class).requireView();
        assertFalse("orders off", switchOf(reopened, "Siparişlerim").isChecked());
        assertTrue("campaigns still on", switchOf(reopened, "Kampanyalar").isChecked());
    }

    /** The switch on the settings row with this title. */
    private static CompoundButton switchOf(View screen, String title) {
        ViewGroup row = (ViewGroup) SignedInMain.find(screen, title).getParent();
        return (CompoundButton) row.getChildAt(2);
    }
}
