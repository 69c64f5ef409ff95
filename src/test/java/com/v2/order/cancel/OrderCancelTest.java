package com.v2.order.cancel;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.CancelSuccessFragmentBinding;
import com.elrino.databinding.OrderCancelFragmentBinding;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.v2.order.cancel.success.OrderCancelSuccessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member cancels an order the seller has not shipped: the orders list's cancel action (1014) goes through
 * OrderActionNavigator, which with the new order flow on opens OrderCancelFragment; it shows the sale's product and
 * the backend's reasons, and once a reason is picked the cancel button cancels the sale and the success page says so.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void unshippedOrderIsCancelledWithTheChosenReason() throws Exception {
        app.tapOrderAction("Satın almayı iptal et");

        OrderCancelFragment cancel = (OrderCancelFragment) app.shown();
        String screen = text(cancel.requireView());
        assertTrue(screen, screen.contains("Çelik Tencere Seti 7 Parça") && screen.matches("(?s).*Satış kodu: \\S+.*"));
        assertTrue(screen, screen.contains("Vazgeçtim\nYanlış ürün sipariş ettim\nDaha uygun fiyat buldum"));
        View button = DataBindingUtil.<OrderCancelFragmentBinding>getBinding(cancel.requireView()).btnCancel;
        assertFalse("no reason chosen yet", button.isEnabled());

        find(cancel.requireView(), "Yanlış ürün sipariş ettim").performClick();
        settle();
        assertTrue(button.isEnabled());
        button.performClick();
        settle();

        OrderCancelSuccessFragment success = (OrderCancelSuccessFragment) app.shown();
        String page = text(success.requireView());
        assertTrue(page, page.contains("Siparişiniz iptal edildi\n1549.00 TL kartınıza iade edilecek."));
        assertEquals("İptal edildi", app.boughtItems()[0].statusDescription);
        // its button, which leads back to the orders, stands below the text and says so
        CancelSuccessFragmentBinding binding = DataBindingUtil.getBinding(success.requireView());
        int[] words = new int[2], below = new int[2];
        binding.cancelSuccessDescTv.getLocationOnScreen(words);
        binding.cancelSuccessBtn.getLocationOnScreen(below);
        assertTrue(below[1] >= words[1] + binding.cancelSuccessDescTv.getHeight() && binding.cancelSuccessBtn.isShown());
        assertEquals("Siparişlerim", binding.cancelSuccessBtn.getText().toString());
        // and a finger's tap on it leads back to the orders
        SignedInMain.touch(binding.cancelSuccessBtn);
        assertTrue(app.shown() instanceof BoughtAndWonFragment);
    }
}
