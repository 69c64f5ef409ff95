/*
 * Supplies the Fragment binding by handing a BasePaymentSubmitFragment to
 * PaymentModule.provideFragment. get() pulls the submit fragment from its Provider and routes it
 * through the static provideFragment, which the component can also call directly.
 */
package app.payment.inject;

import androidx.fragment.app.Fragment;

import com.v2.payment.submit.ui.BasePaymentSubmitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasePaymentFragmentFactory implements Factory<Fragment> {
    private final PaymentModule module;

    private final Provider<BasePaymentSubmitFragment> fragmentProvider;

    public BasePaymentFragmentFactory(
            PaymentModule module, Provider<BasePaymentSubmitFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static BasePaymentFragmentFactory create(
            PaymentModule module, Provider<BasePaymentSubmitFragment> fragmentProvider) {
        return new BasePaymentFragmentFactory(module, fragmentProvider);
    }

    public static Fragment provideFragment(
            PaymentModule module, BasePaymentSubmitFragment fragment) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null Fragment fails here instead of reaching the places it is injected.
        return Preconditions.checkNotNullFromProvides(
                module.provideFragment(fragment));
    }

    @Override
    public Fragment get() {
        return provideFragment(module, fragmentProvider.get());
    }
}
