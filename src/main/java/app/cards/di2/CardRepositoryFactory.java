package app.cards.di2;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;

import gz.d_2;

import o00.a_2;

/**
 * Creates a CompanyTitleLiveDataHolder from the billing info repository and the rules for the
 * company title field.
 */
public final class CardRepositoryFactory implements d_2<CompanyTitleLiveDataHolder> {
    private final a_2<BillingInfoRepository> presenterProvider;
    /**
     * Several factories here take a FieldState<String>. The binding for this one must supply the
     * company title rules specifically.
     */
    private final a_2<FieldState<String>> contextProvider;

    public CardRepositoryFactory(a_2<BillingInfoRepository> provider, a_2<FieldState<String>> provider2) {
        this.presenterProvider = provider;
        this.contextProvider = provider2;
    }

    public static CardRepositoryFactory create(a_2<BillingInfoRepository> provider, a_2<FieldState<String>> provider2) {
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
