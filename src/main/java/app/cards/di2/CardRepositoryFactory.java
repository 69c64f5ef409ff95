/*
 * Builds a CompanyTitleLiveDataHolder from the billing info repository and a string FieldState
 * holding company title rules. A new holder is created on each get.
 */
package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRepositoryFactory implements Factory<CompanyTitleLiveDataHolder> {
    /**
     * Holds the BillingInfoRepository provider, whose value is passed to the holder as its first
     * argument. contextProvider holds the FieldState, which is passed second.
     */
    private final Provider<BillingInfoRepository> presenterProvider;
    private final Provider<FieldState<String>> contextProvider;

    public CardRepositoryFactory(Provider<BillingInfoRepository> provider, Provider<FieldState<String>> provider2) {
        this.presenterProvider = provider;
        this.contextProvider = provider2;
    }

    public static CardRepositoryFactory create(Provider<BillingInfoRepository> provider, Provider<FieldState<String>> provider2) {
        return new CardRepositoryFactory(provider, provider2);
    }

    public static CompanyTitleLiveDataHolder provideInstance(BillingInfoRepository presenter, FieldState<String> companyTitleRules) {
        return new CompanyTitleLiveDataHolder(presenter, companyTitleRules);
    }

    @Override
    public CompanyTitleLiveDataHolder get() {
        return provideInstance(this.presenterProvider.get(), this.contextProvider.get());
    }
}
