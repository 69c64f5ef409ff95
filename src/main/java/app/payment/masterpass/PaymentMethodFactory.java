package app.payment.masterpass;

import app.masterpass4.MasterpassRepository;

import gz.d_2;

import o00.a_2;

/**
 * Each get() builds a new MasterpassExpressPayUseCase around whatever repository the field's get()
 * returns.
 */
public final class PaymentMethodFactory implements d_2<MasterpassExpressPayUseCase> {
    private final a_2<MasterpassRepository> presenterProvider;

    public PaymentMethodFactory(a_2<MasterpassRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PaymentMethodFactory create(a_2<MasterpassRepository> presenterProvider) {
        return new PaymentMethodFactory(presenterProvider);
    }

    public static MasterpassExpressPayUseCase newInstance(MasterpassRepository masterpassRepository) {
        return new MasterpassExpressPayUseCase(masterpassRepository);
    }

    @Override
    public MasterpassExpressPayUseCase get() {
        return newInstance(this.presenterProvider.get());
    }
}
