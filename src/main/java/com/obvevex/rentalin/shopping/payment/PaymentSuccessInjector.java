/*
 * Writes dependencies straight into fields of a PaymentSuccessFragment, one static method per
 * field, in the style of a Dagger members injector. No method checks for null or for an existing
 * value, so a repeated call simply replaces the earlier assignment. The fragment fields are
 * assigned directly, so they must stay visible from this package for these methods to compile.
 */
package com.obvevex.rentalin.shopping.payment;

import app.resources2.GuestRegisterViewModel;
import captcha.CaptchaProvider;
import dagger.android.DispatchingAndroidInjector;
import navigation.ResultNavigator;
import postpayment.OrderInfoMapper;
import postpayment.PostPaymentViewModel;

public final class PaymentSuccessInjector {

    public static void injectAndroidInjector(PaymentSuccessFragment fragment, DispatchingAndroidInjector<Object> androidInjector) {
        fragment.dispatchingAndroidInjector = androidInjector;
    }

    public static void injectResultNavigator(PaymentSuccessFragment fragment, ResultNavigator resultNavigator) {
        fragment.resultNavigator = resultNavigator;
    }

    public static void injectCaptchaProvider(PaymentSuccessFragment fragment, CaptchaProvider captchaProvider) {
        fragment.captchaProvider = captchaProvider;
    }

    public static void injectOrderInfoMapper(PaymentSuccessFragment fragment, OrderInfoMapper orderInfoMapper) {
        fragment.orderInfoMapper = orderInfoMapper;
    }

    public static void injectPostPaymentViewModel(PaymentSuccessFragment fragment, PostPaymentViewModel postPaymentViewModel) {
        fragment.postPaymentViewModel = postPaymentViewModel;
    }

    /**
     * The GuestRegisterViewModel is stored in the fragment field named guestRegisterViewModel.
     */
    public static void injectPaymentViewModel(PaymentSuccessFragment fragment, GuestRegisterViewModel paymentViewModel) {
        fragment.guestRegisterViewModel = paymentViewModel;
    }
}
