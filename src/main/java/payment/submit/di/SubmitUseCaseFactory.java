/*
 * Constructs MobexCardValidator from a ThreeDSecureViewModel, a CardSelectionViewModel and a
 * CardValidator. get() pulls one value from each of the three providers and passes them through
 * newInstance to the validator constructor. Nothing is cached here, so every call yields a new
 * validator.
 */
package payment.submit.di;

import app.factory.order.ThreeDSecureViewModel;
import app.installment.CardSelectionViewModel;
import app.provider.module.CardValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitUseCaseFactory implements Factory<MobexCardValidator> {
    private final Provider<CardValidator> mapperProvider;
    private final Provider<ThreeDSecureViewModel> modelProvider;
    private final Provider<CardSelectionViewModel> repositoryProvider;

    /**
     * The parameter order is the 3-D Secure view model, the card selection view model, then the
     * card validator, and it must match newInstance. The field names model, repository and mapper
     * belong to those types in the same order.
     */
    public SubmitUseCaseFactory(Provider<ThreeDSecureViewModel> modelProvider, Provider<CardSelectionViewModel> repositoryProvider, Provider<CardValidator> mapperProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static SubmitUseCaseFactory create(Provider<ThreeDSecureViewModel> modelProvider, Provider<CardSelectionViewModel> repositoryProvider, Provider<CardValidator> mapperProvider) {
        return new SubmitUseCaseFactory(modelProvider, repositoryProvider, mapperProvider);
    }

    public static MobexCardValidator newInstance(ThreeDSecureViewModel viewModel, CardSelectionViewModel dataModelManager, CardValidator cardValidator) {
        return new MobexCardValidator(viewModel, dataModelManager, cardValidator);
    }

    @Override
    public MobexCardValidator get() {
        return newInstance(this.modelProvider.get(), this.repositoryProvider.get(), this.mapperProvider.get());
    }
}
