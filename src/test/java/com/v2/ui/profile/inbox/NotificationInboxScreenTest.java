package com.v2.ui.profile.inbox;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.InboxTabBinding;
import com.elrino.gcm.FCMListenerService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mivetra.android_wis.MessageStore;

/**
 * The notification centre: the bell on the account tab's header opens it; the messages the messaging SDK has
 * stored, a push message among them, are listed under the "all" tab, beside a tab for each category its inbox server names.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxScreenTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void storedNotificationsAreListedByCategory() throws Exception {
        screen = new SignedInMain();
        screen.signIn("demo", "demo1234");
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        MessageStore.setMessage(context, "{\"zbid\":\"n1\",\"wisibxmt\":\"Kampanya\",\"wisibxcap\":\"Kış fırsatları başladı\","
                + "\"wisibxbody\":\"Seçili ürünlerde indirim\",\"wisibxr\":\"0\",\"wisibxdate\":\"" + now + "\",\"wisibxtimeout\":\"" + (now + 86400) + "\"}");
        // a push message, as Firebase hands it to the app's messaging service
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("zbid", "n2").putExtra("wisibxmt", "Sipariş")
                .putExtra("t", "Siparişiniz kargoda").putExtra("b", "900001 numaralı sipariş yolda").putExtra("l", "gg://orders")
                .putExtra("wisibxttl", "1440");
        Robolectric.buildService(FCMListenerService.class, push).create().startCommand(0, 1);

        SignedInMain.touch(screen.main.findViewById(R.id.notification_root));
        NotificationInboxTabFragment centre = screen.shown(NotificationInboxTabFragment.class);
        assertNotNull("the notification centre did not open", centre);
        String shown = SignedInMain.text(centre.requireView());
        // the tabs are the SDK server's categories (the stand-in backend's, "Duyuru" among them), after "all"
        assertTrue(shown, shown.contains("Tümü") && shown.contains("Kampanya") && shown.contains("Sipariş") && shown.contains("Duyuru"));
        assertTrue(shown, shown.contains("Kış fırsatları başladı") && shown.contains("Siparişiniz kargoda"));

        // the toolbar's delete starts a selection: its sheet offers select all and delete
        SignedInMain.touch(DataBindingUtil.<InboxTabBinding>getBinding(centre.requireView()).toolbarNotificationTab.findViewById(R.id.item_notification_inbox_delete));
        shown = SignedInMain.text(centre.requireView());
        assertTrue(shown, shown.contains("Tümünü seç\nSil\n"));
        // the selection bar stands on screen below the messages, over none of them
        Rect bar = new Rect();
        Rect message = new Rect();
        assertTrue(centre.requireView().findViewById(R.id.fragmentMessaging_layout_multiSelectionOption).getGlobalVisibleRect(bar) && bar.height() > 0);
        SignedInMain.find(centre.requireView(), "Siparişiniz kargoda").getGlobalVisibleRect(message);
        assertTrue(message + " " + bar, message.bottom <= bar.top);
    }
}
