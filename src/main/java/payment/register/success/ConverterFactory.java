/*
 * Dagger factory that yields a CaptchaProvider by taking one from another provider and passing it
 * through the module's validateCaptcha method.
 */
package payment.register.success;

import captcha.CaptchaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConverterFactory implements Factory<CaptchaProvider> {
    private final PaymentSuccessRegisterProvider module;
    private final Provider<CaptchaProvider> provider;

    public ConverterFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<CaptchaProvider> captchaProviderProvider) {
        this.module = paymentSuccessRegisterProvider;
        this.provider = captchaProviderProvider;
    }

    public static ConverterFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<CaptchaProvider> captchaProviderProvider) {
        return new ConverterFactory(paymentSuccessRegisterProvider, captchaProviderProvider);
    }

    public static CaptchaProvider provideResponseConverter(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, CaptchaProvider captchaProvider) {
        // Unlike the other factories in this package, the module's result is returned without
        // checkNotNullFromProvides, so a null from validateCaptcha reaches the caller unchanged.
        return paymentSuccessRegisterProvider.validateCaptcha(captchaProvider);
    }

    @Override
    public CaptchaProvider get() {
        // Input and output share the CaptchaProvider type, resolved fresh from the provider on
        // each call.
        return provideResponseConverter(this.module, this.provider.get());
    }
}
