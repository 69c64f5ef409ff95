/*
 * Supplies PaymentSubmitStepProvider objects backed by an InstallmentRepository. Each get() asks
 * the stored provider for a repository and passes it through newInstance to the
 * PaymentSubmitStepProvider constructor. A new step provider is made on every call, while whether
 * the repository instance is shared depends on how the provider is bound.
 */
package payment.submit.di;

import app.installment3.InstallmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitStateFactory implements Factory<PaymentSubmitStepProvider> {
    private final Provider<InstallmentRepository> provider;

    public SubmitStateFactory(Provider<InstallmentRepository> installmentRepositoryProvider) {
        this.provider = installmentRepositoryProvider;
    }

    public static SubmitStateFactory create(Provider<InstallmentRepository> installmentRepositoryProvider) {
        return new SubmitStateFactory(installmentRepositoryProvider);
    }

    public static PaymentSubmitStepProvider newInstance(InstallmentRepository installmentRepository) {
        return new PaymentSubmitStepProvider(installmentRepository);
    }

    @Override
    public PaymentSubmitStepProvider get() {
        return newInstance(this.provider.get());
    }
}
