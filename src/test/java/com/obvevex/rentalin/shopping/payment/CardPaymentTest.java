package com.obvevex.rentalin.shopping.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.requestclasses.ClsPayPriceBasket;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.rentalin.shopping.models.payment.CreditCardData;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.basket.AddItemsToBasketRepository;
import app.basket.AddItemsToBasketUseCase;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import kotlin.Unit;
import service.AwaitedCall;
import service.ServiceCaller;
import service.ServiceFailure;
import stubs.backend.BackendServer;

/**
 * Paying by card: the member's basket becomes an order (request 47), and CreditCardPayment checks the card's BIN
 * (215) and pays the order (52); the backend decides from the card data. A declined card reaches the payment
 * callback as an error with the bank's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    private BackendServer backend;
    private Object paid;
    private Object error;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        AwaitedCall call = new AwaitedCall();
        ServiceCaller.requestWithBody(2, login, call);
        assertNotNull(call.data());

        ApiModule module = new ApiModule();
        AddItemsToBasketUseCase add = new AddItemsToBasketUseCase(new AddItemsToBasketRepository(module.provideBasketApi(
                RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))));
        Object[] added = new Object[1];
        add.execute(null, r -> { added[0] = r; return Unit.INSTANCE; }, e -> { throw new AssertionError(e); },
                new AddItemsToBasketUseCase.AddItemsRequestParams(new ShoppingBasketAddRequest(
                        Collections.singletonList(new AddToBasketItem(5005, null, 1))), null));
        for (int i = 0; i < 200 && added[0] == null; i++) idle();
        assertNotNull("the product was not added", added[0]);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void basketIsPaidByCard() throws Exception {
        pay("4111111111111111");

        assertNull(error);
        ClsPayPriceResponse response = (ClsPayPriceResponse) paid;
        assertEquals(0, new java.math.BigDecimal("279.80").compareTo(new java.math.BigDecimal(response.totalPrice)));
        assertTrue(response.paymentCode, response.paymentCode.startsWith("P"));
    }

    @Test
    public void aDeclinedCardGivesTheBanksMessage() throws Exception {
        pay("4543600000000003");

        assertNull(paid);
        assertEquals("Yetersiz bakiye.", ((ServiceFailure) error).getMessage());
    }

    /** The checkout's card form: the basket's order with the default address, paid in one instalment without 3-D Secure. */
    private void pay(String cardNumber) throws InterruptedException {
        AwaitedCall order = new AwaitedCall();
        ClsSelectItemsForPaymentRequest select = new ClsSelectItemsForPaymentRequest();
        select.basketIds = new Long[0];
        select.saleCodes = new String[0];
        ServiceCaller.requestWithBody(47, select, order);
        ClsPayPriceRequest request = new ClsPayPriceRequest();
        request.basket = new ClsPayPriceBasket();
        request.basket.orderCode = order.<ClsSelectItemsForPaymentResponse>data().orderCode;
        request.basket.addressId = 2001;
        request.creditCard = new ClsCreditCard();
        request.creditCard.ccOwnerName = "Deniz";
        request.creditCard.ccOwnerSurname = "Yılmaz";
        request.creditCard.ccNumber = cardNumber;
        request.creditCard.expireMonth = "12";
        request.creditCard.expireYear = "2030";
        request.creditCard.cvv = "123";
        request.installment = 1;
        Context context = RuntimeEnvironment.getApplication();
        new CreditCardPayment(new CreditCardData(context, request, true, false, false, false), new PaymentHandler.PaymentCallback() {
            @Override
            public void onError(Object e) {
                error = e;
            }

            @Override
            public void onPaymentMethodSelected(Object payPriceResp, PaymentHandler.PaymentMethod2 method, Context c) {
                paid = payPriceResp;
            }
        }).submitPayment();
        for (int i = 0; i < 400 && paid == null && error == null; i++) idle();
        assertTrue("no answer to the payment", paid != null || error != null);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }
}
