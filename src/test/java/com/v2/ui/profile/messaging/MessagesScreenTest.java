package com.v2.ui.profile.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages: the messages icon on the account tab's header opens the messages screen, which lists the member's conversations from the
 * backend; tapping one opens it with its subject and its latest message, and a reply typed there is sent and shown
 * in the conversation.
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
    }
}
