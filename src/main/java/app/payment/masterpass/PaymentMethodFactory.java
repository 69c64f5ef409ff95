/*
 * Builds a MasterpassExpressPayUseCase around a MasterpassRepository, which get pulls from
 * presenterProvider each time it is called.
 */
package app.payment.masterpass;

import app.masterpass4.MasterpassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodFactory implements Factory<MasterpassExpressPayUseCase> {
    private final Provider<MasterpassRepository> presenterProvider;

    public PaymentMethodFactory(Provider<MasterpassRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PaymentMethodFactory create(Provider<MasterpassRepository> presenterProvider) {
        return new PaymentMethodFactory(presenterProvider);
    }

    public static MasterpassExpressPayUseCase newInstance(MasterpassRepository masterpassRepository) {
        return new MasterpassExpressPayUseCase(masterpassRepository);
    }

    @Override
    public MasterpassExpressPayUseCase get() {
        // No state is kept between calls, so each get yields a new use case wrapping whatever
        // repository the provider returns at that moment.
        return newInstance(this.presenterProvider.get());
    }
}
