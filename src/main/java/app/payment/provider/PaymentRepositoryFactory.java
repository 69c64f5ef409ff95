/*
 * Builds a MasterpassOtpPayUseCase from a MasterpassRepository. The factory holds the repository
 * provider given to create(). Each get() asks it for a repository and constructs a new use case
 * through newInstance, which callers can also use directly.
 */
package app.payment.provider;

import app.masterpass4.MasterpassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<MasterpassOtpPayUseCase> {
    private final Provider<MasterpassRepository> repository;

    public PaymentRepositoryFactory(Provider<MasterpassRepository> provider) {
        this.repository = provider;
    }

    public static PaymentRepositoryFactory create(Provider<MasterpassRepository> provider) {
        return new PaymentRepositoryFactory(provider);
    }

    public static MasterpassOtpPayUseCase newInstance(MasterpassRepository masterpassRepository) {
        return new MasterpassOtpPayUseCase(masterpassRepository);
    }

    @Override
    public MasterpassOtpPayUseCase get() {
        return newInstance(this.repository.get());
    }
}
