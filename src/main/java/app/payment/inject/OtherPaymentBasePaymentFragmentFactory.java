/*
 * Exposes OtherPaymentSubmitFragment under the BasePaymentSubmitFragment type via
 * OtherPaymentModule.provideBasePaymentSubmitFragment, mirroring
 * CreditCardBasePaymentSubmitFragmentFactory for the other payment screen. Either factory yields
 * the base type that BasePaymentFragmentFactory, PaymentFragmentFlagFactory and
 * PaymentFragmentIdFactory take. get() fetches the concrete fragment and calls the static method.
 */
package app.payment.inject;

import com.v2.payment.submit.ui.BasePaymentSubmitFragment;
import com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtherPaymentBasePaymentFragmentFactory
        implements Factory<BasePaymentSubmitFragment> {
    private final OtherPaymentModule module;

    private final Provider<OtherPaymentSubmitFragment> fragmentProvider;

    public OtherPaymentBasePaymentFragmentFactory(
            OtherPaymentModule module,
            Provider<OtherPaymentSubmitFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static OtherPaymentBasePaymentFragmentFactory create(
            OtherPaymentModule module,
            Provider<OtherPaymentSubmitFragment> fragmentProvider) {
        return new OtherPaymentBasePaymentFragmentFactory(module, fragmentProvider);
    }

    public static BasePaymentSubmitFragment provideBasePaymentSubmitFragment(
            OtherPaymentModule module, OtherPaymentSubmitFragment fragment) {
        // The module receives the concrete fragment; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasePaymentSubmitFragment(fragment));
    }

    @Override
    public BasePaymentSubmitFragment get() {
        // The fragment is fetched from its Provider on every call.
        return provideBasePaymentSubmitFragment(module, fragmentProvider.get());
    }
}
