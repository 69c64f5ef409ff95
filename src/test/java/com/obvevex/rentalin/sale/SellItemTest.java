/*
 * Goes through the listing flow by service codes alone, without any screen. A backend stub is
 * started with port 0, and its base URL goes into the gg.api.base property, which is cleared after
 * each test. The private call helper returns each response's data, so every step feeds the next:
 * the insert's product id goes to the fee request, and the fee's voucher goes to the payment.
 */
package com.obvevex.rentalin.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvevex.connection.requestclasses.ClsCalculatePriceForListingRequest;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsInsertProductPhoto;
import com.obvevex.connection.requestclasses.ClsInsertProductRequest;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.requestclasses.ClsPayPriceProdServiceRequest;
import com.obvevex.connection.responseclasses.ClsActiveSales;
import com.obvevex.connection.responseclasses.ClsActiveSalesResponse;
import com.obvevex.connection.responseclasses.ClsCalculatePriceForRevisionResponse;
import com.obvevex.connection.responseclasses.ClsInsertProductResponse;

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
 * A member lists an item for sale as the sale form sends it: the form's insert (123) saves the listing, the card page
 * asks its fee (174) and pays it with the card (149), and the listing then shows among the member's active sales (60).
 */
@RunWith(RobolectricTestRunner.class)
public class SellItemTest {
    private BackendServer backend;

    @Before
    public void signIn() {
        backend = BackendServer.start(0);
        // Set only after the server is up so the real base URL is known, and before the login call
        // below.
        System.setProperty("gg.api.base", backend.baseUrl());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // Signs in as demo before each test; the response is not used.
        call(2, login);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared with the stop, so nothing later reaches this stopped server's address.
        System.clearProperty("gg.api.base");
    }

    @Test
    public void paidListingIsOnSale() {
        ClsInsertProductRequest listing = new ClsInsertProductRequest();
        listing.categoryCode = "ek";
        listing.title = "Kulak Üstü Kulaklık Az Kullanılmış";
        listing.buyNowPrice = 750.0;
        listing.productCount = 1;
        ClsInsertProductPhoto photo = new ClsInsertProductPhoto();
        photo.url = "https://cdn.shop.example/img/kulaklik.jpg";
        listing.photos = new ClsInsertProductPhoto[]{photo};
        // The explicit type argument is needed because the result is dereferenced at once rather
        // than assigned.
        int productId = this.<ClsInsertProductResponse>call(123, listing).productId;

        ClsCalculatePriceForListingRequest fee = new ClsCalculatePriceForListingRequest();
        // Asks the fee for the new listing only, by the id the insert returned.
        fee.ids = new int[]{productId};
        ClsCalculatePriceForRevisionResponse price = call(174, fee);
        assertTrue(price.price > 0);

        ClsPayPriceProdServiceRequest pay = new ClsPayPriceProdServiceRequest();
        // The payment carries the voucher from the fee response, so the fee has to be asked before
        // paying.
        pay.voucher = price.voucher;
        pay.cc = new ClsCreditCard();
        pay.cc.ccNumber = "4111111111111111";
        pay.cc.ccOwnerName = "Deniz";
        pay.cc.ccOwnerSurname = "Yılmaz";
        pay.cc.cvv = "123";
        pay.cc.expireMonth = "12";
        pay.cc.expireYear = "30";
        call(149, pay);

        HashMap<String, String> page = new HashMap<>();
        page.put("start", "0");
        page.put("count", "20");
        page.put("withData", "true");
        // Asks for the first page, up to 20 active sales from offset 0; the new listing has to
        // fall in it.
        AwaitedCall active = new AwaitedCall();
        ServiceCaller.requestWithQuery(60, page, null, active);
        ClsActiveSales listed = null;
        // Scans the whole page and keeps the last match. With no match, listed stays null and the
        // next line fails with an exception instead of an assertion message.
        for (ClsActiveSales sale : active.<ClsActiveSalesResponse>data().items) if (sale.productId == productId) listed = sale;
        assertEquals("Kulak Üstü Kulaklık Az Kullanılmış", listed.title);
    }

    private <T> T call(int code, Object body) {
        AwaitedCall call = new AwaitedCall();
        // data() is generic, so its result is cast to the caller's T only where it is used; a
        // wrong type argument fails there, not here.
        ServiceCaller.requestWithBody(code, body, call);
        return call.data();
    }
}
