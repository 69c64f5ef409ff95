package com.v2.ui.productdetail;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.ProductDetailContentBinding;
import com.v2.ui.profile.messaging.MessagingFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ask the seller: the product page's "ask the seller" opens a new conversation with the seller about the product; with
 * a subject picked, the question is sent and the conversation shows it under that subject.
 */
@RunWith(RobolectricTestRunner.class)
public class AskSellerTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void questionFromTheProductPageStartsAConversation() throws Exception {
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        screen.open("gg://product/5005");
        ViewGroup page = (ViewGroup) screen.top(ProductDetailFragment.class).requireView();
        ProductDetailContentBinding content = DataBindingUtil.getBinding(page.getChildAt(0));
        SignedInMain.tap(content.sellerInfoView, "Satıcıya sor");

        MessageDetailFragment conversation = screen.top(MessageDetailFragment.class);
        String shown = SignedInMain.text(conversation.requireView());
        assertTrue(shown, shown.contains(": sesdunyasi") && shown.contains(": Kablolu Kulaklık Basic"));
        SignedInMain.touch(SignedInMain.find(conversation.requireView(), "Ürün hakkında"));
        ((EditText) conversation.requireView().findViewById(R.id.message)).setText("Mikrofonu var mı?");
        SignedInMain.touch(conversation.requireView().findViewById(R.id.send_message));
        shown = SignedInMain.text(conversation.requireView());
        assertTrue(shown, shown.contains(": Ürün hakkında") && shown.contains("Mikrofonu var mı?"));
        // the messages list names the new conversation's subject in words
        screen.open("gg://messages");
        shown = SignedInMain.text(screen.shown(MessagingFragment.class).requireView());
        assertTrue(shown, shown.contains("Mikrofonu var mı?") && !shown.contains("PRODUCT"));
    }
}
