/*
 * Dagger factory that exposes a PaymentSuccessRegisterBottomSheetFragment as a plain androidx
 * Fragment by passing it through the module's asFragment method.
 */
package payment.register.success;

import androidx.fragment.app.Fragment;

import com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetFactory implements Factory<Fragment> {
    private final Provider<PaymentSuccessRegisterBottomSheetFragment> fragmentProvider;
    private final PaymentSuccessRegisterProvider module;

    public BottomSheetFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<PaymentSuccessRegisterBottomSheetFragment> provider) {
        this.module = paymentSuccessRegisterProvider;
        this.fragmentProvider = provider;
    }

    public static BottomSheetFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<PaymentSuccessRegisterBottomSheetFragment> provider) {
        return new BottomSheetFactory(paymentSuccessRegisterProvider, provider);
    }

    public static Fragment provideBottomSheet(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, PaymentSuccessRegisterBottomSheetFragment paymentSuccessRegisterBottomSheetFragment) {
        // asFragment receives an already-built fragment, and its result is returned typed as
        // Fragment. A null result throws a NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.asFragment(paymentSuccessRegisterBottomSheetFragment));
    }

    @Override
    public Fragment get() {
        // The fragment provider is resolved on every call, so whether the same fragment comes back
        // each time depends on how that provider is bound.
        return provideBottomSheet(this.module, this.fragmentProvider.get());
    }
}
