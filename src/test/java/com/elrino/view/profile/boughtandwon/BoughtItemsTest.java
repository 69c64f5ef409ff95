/*
 * Starts a stub backend for each test, points the API base URL at it and signs in as demo, then
 * drives the orders flow through ServiceCaller requests alone, with no screen. The test lists the
 * orders, cancels the first one by sending a fetched reason with its sale code, and lists them
 * again to compare. The private helper builds the same list query both times, so both results are
 * read alike.
 */
package com.elrino.view.profile.boughtandwon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.obvevex.connection.requestclasses.ClsCancelPurchaseRequest;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetReasonsToCancelSaleResponse;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.AwaitedCall;
import service.ServiceCaller;
import stubs.backend.BackendServer;

/**
 * The member's orders: BoughtAndWonFragment's list request (99) shows each bought line with the actions it offers;
 * a line the seller has not shipped offers 1014, which OrderActionNavigator opens as CancelSaleFormFragment, whose
 * reasons (234) and request (235) ask the seller to cancel, and the list then says so.
 */
@RunWith(RobolectricTestRunner.class)
public class BoughtItemsTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        // The base URL must be set before the login request so that every call goes to this
        // backend; stopBackend clears it so a later test cannot reach a stopped server.
        System.setProperty("gg.api.base", backend.baseUrl());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        AwaitedCall call = new AwaitedCall();
        ServiceCaller.requestWithBody(2, login, call);
        // A null result fails the setup here, before any test relies on the login.
        assertNotNull(call.data());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void ordersAreListedNewestFirstAndAnUnshippedOneIsCancelled() {
        ClsBoughtItem[] items = boughtItems();
        assertEquals(3, items.length);
        assertEquals("Çelik Tencere Seti 7 Parça", items[0].title);
        assertEquals("Satıcının kargolaması bekleniyor", items[0].statusDescription);
        // Only the unshipped first line offers 1014; the second offers 1008 and 1022 and carries a
        // cargo link.
        assertArrayEquals(new int[]{1014}, items[0].saleTxCodes);
        assertArrayEquals(new int[]{1008, 1022}, items[1].saleTxCodes);
        assertNotNull(items[1].getCargoUrl());

        AwaitedCall reasons = new AwaitedCall();
        ServiceCaller.requestBare(234, reasons);
        ClsCancelPurchaseRequest request = new ClsCancelPurchaseRequest();
        request.setSaleCode(items[0].saleCode);
        // The first reason the backend offers is sent unchanged, so the test does not depend on
        // its wording.
        request.setReason(reasons.<ClsGetReasonsToCancelSaleResponse>data().reasons[0]);
        AwaitedCall cancel = new AwaitedCall();
        ServiceCaller.requestFull(235, null, null, request, cancel);
        // The answer is taken but not checked; the re-listing below is what shows the cancel
        // worked.
        cancel.data();

        ClsBoughtItem cancelled = boughtItems()[0];
        assertEquals(items[0].saleCode, cancelled.saleCode);
        assertEquals("İptal talebi satıcıda", cancelled.statusDescription);
        // An empty action array means the line offers nothing more once the cancel request is with
        // the seller.
        assertArrayEquals(new int[0], cancelled.saleTxCodes);
    }

    /** The first page as loadBoughtItems asks for it, with the default status filter. */
    private static ClsBoughtItem[] boughtItems() {
        HashMap<String, String> query = new HashMap<>();
        query.put("start", "0");
        query.put("count", "20");
        query.put("withData", "true");
        // A page of 20 from offset 0 holds all three seeded lines, so index 0 is comparable across
        // both calls.
        query.put("byStatus", "A");
        AwaitedCall list = new AwaitedCall();
        ServiceCaller.requestWithQuery(99, query, null, list);
        return list.<ClsBoughtItemsResponse>data().items;
    }
}
