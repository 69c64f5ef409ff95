/*
 * Assembles the BasketNavigationClickListener from an int, a PaymentFlowController, the
 * GGMainActivity and an EditBasketLauncher via PaymentModule.provideBasketNavigationClickListener.
 * The int arrives through a Provider<Integer>, the type PaymentFragmentIdFactory yields. get()
 * resolves all four dependencies and passes them to the static providePaymentPresenter, which
 * null-checks the listener.
 */
package app.payment.inject;

import app.payment.EditBasketLauncher;
import app.payment.checkout.BasketNavigationClickListener;
import app.payment.checkout.PaymentFlowController;
import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<BasketNavigationClickListener> {
    private final PaymentModule module;

    /**
     * Source of the boxed int; it is unboxed when get() passes it to the int parameter.
     */
    private final Provider<Integer> intProvider;

    /**
     * Supplies the PaymentFlowController.
     */
    private final Provider<PaymentFlowController> presenterProvider;

    /**
     * Supplies the GGMainActivity.
     */
    private final Provider<GGMainActivity> activityProvider;

    /**
     * Supplies the EditBasketLauncher despite the field name.
     */
    private final Provider<EditBasketLauncher> configProvider;

    public PaymentPresenterFactory(
            PaymentModule module,
            Provider<Integer> intProvider,
            Provider<PaymentFlowController> presenterProvider,
            Provider<GGMainActivity> activityProvider,
            Provider<EditBasketLauncher> configProvider) {
        this.module = module;
        this.intProvider = intProvider;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
    }

    public static PaymentPresenterFactory create(
            PaymentModule module,
            Provider<Integer> intProvider,
            Provider<PaymentFlowController> presenterProvider,
            Provider<GGMainActivity> activityProvider,
            Provider<EditBasketLauncher> configProvider) {
        return new PaymentPresenterFactory(
                 module,
                intProvider,
                presenterProvider,
                activityProvider,
                configProvider);
    }

    public static BasketNavigationClickListener providePaymentPresenter(
            PaymentModule module,
            int value,
            PaymentFlowController presenter,
            GGMainActivity activity,
            EditBasketLauncher editBasketLauncher) {
        // Takes the int already unboxed. Arguments reach the module as value, controller,
        // activity, launcher, and a null listener throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketNavigationClickListener(value, presenter, activity, editBasketLauncher));
    }

    @Override
    public BasketNavigationClickListener get() {
        // If intProvider returns null, unboxing throws NullPointerException before the module is
        // reached; the four Providers are asked left to right.
        return providePaymentPresenter(
                module,
                intProvider.get(),
                presenterProvider.get(),
                activityProvider.get(),
                configProvider.get());
    }
}
