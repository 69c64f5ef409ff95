package com.v2.ui.profile.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.profile.messaging.filter.MessagingFilterDetailFragment;
import com.v2.ui.profile.messaging.filter.MessagingFilterFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages: the messages icon on the account tab's header opens the messages screen, which lists the member's conversations from the
 * backend; tapping one opens it with its subject and its latest message, and a reply typed there is sent and shown
 * in the conversation. Back on the messages, their bar still offers Filtreler and Sil, and the filter drawer lists the
 * unread conversations only, then all of them again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesScreenTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void memberReadsAConversationAndReplies() throws Exception {
        screen = new SignedInMain();
        screen.signIn("demo", "demo1234");
        SignedInMain.touch(screen.main.findViewById(R.id.message_root));
        MessagingFragment list = screen.shown(MessagingFragment.class);
        assertNotNull("the messages screen shows no conversations page", list);
        String shown = SignedInMain.text(list.requireView());
        assertTrue(shown, shown.contains("teknomarket") && shown.contains("Stokta var, hemen kargolarız."));

        RecyclerView conversations = list.requireView().findViewById(R.id.rv_conversations);
        SignedInMain.touch(conversations.getChildAt(0));
        MessageDetailFragment conversation = screen.shown(MessageDetailFragment.class);
        assertNotNull("tapping the conversation opens no conversation", conversation);
        shown = SignedInMain.text(conversation.requireView());
        assertTrue(shown, shown.contains("Ürün hakkında") && shown.contains("Stokta var, hemen kargolarız."));
        // the header's rows: each label with its value
        assertTrue(shown, shown.contains("Konu\n: Ürün hakkında\n") && shown.contains("Ürün\n: Akıllı Telefon X12 128 GB\n"));

        EditText message = conversation.requireView().findViewById(R.id.message);
        assertEquals("Mesajınızı yazın", message.getHint().toString());
        message.setText("Teşekkürler, sipariş veriyorum.");
        // the copy box's words work the box
        SignedInMain.touch(SignedInMain.find(conversation.requireView(), "Mesajın bir kopyasını e-postama gönder"));
        assertTrue("the copy box is ticked", ((CompoundButton) conversation.requireView().findViewById(R.id.appCompatCheckBox)).isChecked());
        SignedInMain.touch(conversation.requireView().findViewById(R.id.send_message));
        SignedInMain.settle();
        shown = SignedInMain.text(conversation.requireView());
        assertTrue(shown, shown.contains("Teşekkürler, sipariş veriyorum."));

        // back by the conversation's arrow: the inbox bar still offers Filtreler and Sil
        ViewGroup bar = conversation.requireView().findViewById(R.id.messaging_toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) SignedInMain.touch(bar.getChildAt(i));
        MessagingTabFragment inbox = screen.shown(MessagingTabFragment.class);
        shown = SignedInMain.text(inbox.binding.messagingToolbar);
        assertTrue(shown, shown.contains("Filtreler") && shown.contains("Sil"));

        // Filtreler opens the drawer; Okunma Durumu's Okunmamış and Uygula put it on the drawer, whose Uygula lists
        // the unread conversations only: none, as the member has read the one
        SignedInMain.touch(SignedInMain.find(inbox.binding.messagingToolbar, "Filtreler"));
        SignedInMain.slide(inbox.binding.filterDrawer);
        View filter = screen.shown(MessagingFilterFragment.class).requireView();
        SignedInMain.touch(SignedInMain.find(filter, "Okunma Durumu"));
        View detail = screen.shown(MessagingFilterDetailFragment.class).requireView();
        SignedInMain.touch(SignedInMain.find(detail, "Okunmamış"));
        SignedInMain.touch(detail.findViewById(R.id.btn_apply));
        assertNull("Uygula closes the choices", screen.shown(MessagingFilterDetailFragment.class));
        assertTrue(SignedInMain.text(filter), SignedInMain.text(filter).contains("Okunma Durumu\nOkunmamış\n"));
        SignedInMain.touch(filter.findViewById(R.id.conversation_filter_submit));
        SignedInMain.slide(inbox.binding.filterDrawer);
        list = screen.shown(MessagingFragment.class);
        shown = SignedInMain.text(list.requireView());
        assertTrue(shown, shown.contains("Mesajınız yok.") && !shown.contains("teknomarket"));

        // Temizle and Uygula list them all again
        SignedInMain.touch(SignedInMain.find(inbox.binding.messagingToolbar, "Filtreler"));
        SignedInMain.slide(inbox.binding.filterDrawer);
        filter = screen.shown(MessagingFilterFragment.class).requireView();
        SignedInMain.touch(filter.findViewById(R.id.conversation_filter_clean));
        SignedInMain.touch(filter.findViewById(R.id.conversation_filter_submit));
        SignedInMain.slide(inbox.binding.filterDrawer);
        shown = SignedInMain.text(list.requireView());
        assertTrue(shown, shown.contains("teknomarket") && !shown.contains("Mesajınız yok."));
        assertTrue("the list's Sil is back", SignedInMain.text(inbox.binding.messagingToolbar).contains("Sil"));
    }

    @Test
    public void aNewMessagePushFromTheShopOpensTheSystemMessages() throws Exception {
        screen = new SignedInMain();
        screen.signIn("demo", "demo1234");
        // the push's tap, as GGPushActivity hands it to the running main screen; the shop's name is GG
        screen.open(new Intent().putExtra("isPush", true).putExtra("msgType", 24).putExtra("msg", "GG'den yeni bir mesajınız var"));
        assertEquals("the system messages' tab", 1, screen.shown(MessagingTabFragment.class).binding.pager.getCurrentItem());
    }
}
