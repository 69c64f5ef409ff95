package com.v2.order.refund.main;

import static order.action.SignedInMainScreen.find;
import static order.action.SignedInMainScreen.settle;
import static order.action.SignedInMainScreen.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.v2.order.refund.detail.OrderRefundDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import order.action.SignedInMainScreen;

/**
 * A member asks to return a shipped order: its feedback action on the orders list (1022) opens OrderRefundFragment, which asks
 * whether the product arrived; "yes" lists the received-product reasons, and with one chosen "Devam" saves the refund
 * request and leads to its detail (OrderRefundDetailFragment) with the return cargo step.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundTest {
    private SignedInMainScreen app;

    @Before
    public void signIn() throws Exception {
        app = SignedInMainScreen.open("demo", "demo1234");
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void receivedOrderIsReportedForRefund() throws Exception {
        app.tapOrderAction("Geri bildirim");

        OrderRefundFragment refund = (OrderRefundFragment) app.shown();
        String screen = text(refund.requireView());
        assertTrue(screen, screen.contains("Kablosuz Kulaklık Pro"));
        assertTrue(screen, screen.contains("Ürün elinize ulaştı mı?\nEvet\nHayır"));
        find(refund.requireView(), "Evet").performClick();
        settle();
        screen = text(refund.requireView());
        assertTrue(screen, screen.contains("Ürün hasarlı geldi\nÜrün açıklamaya uymuyor\nFikrimi değiştirdim"));
        find(refund.requireView(), "Ürün açıklamaya uymuyor").performClick();
        settle();
        find(refund.requireView(), "Devam").performClick();
        settle();

        String detail = text(((OrderRefundDetailFragment) app.shown()).requireView());
        assertTrue(detail, detail.contains("İade Detayı"));
        assertTrue(detail, detail.contains("Kargo Bilgisi Gir"));
        ClsBoughtItem requested = app.boughtItems()[1];
        assertEquals("İade talebi alındı", requested.statusDescription);
        assertArrayEquals(new int[]{1016}, requested.saleTxCodes);
    }
}
