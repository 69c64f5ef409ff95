/*
 * Builds a new ChangeAmountRepository around a BasketApi each time get() runs, and
 * JalsaNoModelFactory takes this repository type as the first argument of ChangeAmountUseCase.
 */
package basket.productamount;

import basket3.BasketApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JalsaNoStateFactory implements Factory<ChangeAmountRepository> {
    private final Provider<BasketApi> stateProvider;

    public JalsaNoStateFactory(Provider<BasketApi> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static JalsaNoStateFactory create(Provider<BasketApi> stateProvider) {
        return new JalsaNoStateFactory(stateProvider);
    }

    public static ChangeAmountRepository newInstance(BasketApi gateway) {
        return new ChangeAmountRepository(gateway);
    }

    @Override
    public ChangeAmountRepository get() {
        // The BasketApi is resolved only here, when a repository is requested.
        return newInstance(stateProvider.get());
    }
}
