/*
 * Produces a BasketInfoCellMapper by asking PaymentDependencies to build one around the ExtraInfo
 * click-handler function. get pulls a fresh function from its provider, then passes both to
 * provideInstance, which rejects a null result.
 */
package app.payment.di4;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import payment.basket.infocell.BasketInfoCellMapper;
import payment.basket.infocell.ExtraInfoClickHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the Function1<ExtraInfo, ExtraInfoClickHandler> type that PaymentModuleExtraInfoFactory returns
 * and passes it to createBasketInfoCellFactory. The dependencies object is held directly, so every
 * call goes through the same one.
 */
public final class PaymentModuleBasketFactory implements Factory<BasketInfoCellMapper> {
    private final PaymentDependencies dependencies;
    /**
     * Supplies the function from ExtraInfo to ExtraInfoClickHandler. It is queried on every get
     * call and not cached here.
     */
    private final Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoClickListenerProvider;

    public PaymentModuleBasketFactory(PaymentDependencies dependencies2, Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoClickListenerProvider2) {
        this.dependencies = dependencies2;
        this.extraInfoClickListenerProvider = extraInfoClickListenerProvider2;
    }

    public static PaymentModuleBasketFactory create(PaymentDependencies dependencies2, Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoClickListenerProvider2) {
        return new PaymentModuleBasketFactory(dependencies2, extraInfoClickListenerProvider2);
    }

    /**
     * Usable without a factory instance. If createBasketInfoCellFactory returns null,
     * checkNotNullFromProvides throws a NullPointerException instead of passing the null on.
     */
    public static BasketInfoCellMapper provideInstance(PaymentDependencies dependencies2, Function1<ExtraInfo, ExtraInfoClickHandler> extraInfoClickListenerProvider2) {
        return Preconditions.checkNotNullFromProvides(dependencies2.createBasketInfoCellFactory(extraInfoClickListenerProvider2));
    }

    @Override
    public BasketInfoCellMapper get() {
        return provideInstance(this.dependencies, this.extraInfoClickListenerProvider.get());
    }
}
