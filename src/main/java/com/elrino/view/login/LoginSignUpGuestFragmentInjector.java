/*
 * Static helpers that write the dependencies LoginSignUpGuestFragment reads: the Android injector
 * returned by androidInjector(), the captcha provider used in startCaptchaVerification and the
 * disposable cleared in onStop. They assign the fragment's package-private fields directly, so
 * this class must stay in the fragment's package.
 */
package com.elrino.view.login;

import dagger.android.DispatchingAndroidInjector;

import captcha.ConditionalCaptchaDisposable;
import captcha.CaptchaProvider;

public final class LoginSignUpGuestFragmentInjector {
    private javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private javax.inject.Provider<ConditionalCaptchaDisposable> captchaDisposableProvider;
    private javax.inject.Provider<CaptchaProvider> captchaProvider;

    public static void injectAndroidInjector(LoginSignUpGuestFragment instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectCaptcha(LoginSignUpGuestFragment instance, CaptchaProvider captcha) {
        instance.captcha = captcha;
    }

    public static void injectCaptchaDisposable(LoginSignUpGuestFragment instance,
            ConditionalCaptchaDisposable captchaDisposable) {
        instance.captchaDisposable = captchaDisposable;
    }
}
