/*
 * Supplies a BasketCampaignMapper from CampaignModule.provideCampaignItemCellMapper. Both of its
 * inputs are resolved on every get(), and a null result is rejected.
 */
package app.payment.factory2;

import app.ClickAction;
import app.ContextResources;

import kotlin.jvm.functions.Function1;

import app.basket.campaign2.BasketCampaignMapper;

import com.v2.payment.basket.model.ExtraInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the BasketCampaignMapper from ContextResources and the ExtraInfo-to-ClickAction Function1 that
 * ExtraInfoMapperFactory produces. PaymentRepositoryFactory and PaymentUseCaseFactory both take
 * this mapper, so a change to its type reaches both.
 */
public final class BasketRepositoryFactory implements Factory<BasketCampaignMapper> {

    /**
     * Keyed by the ExtraInfo-to-ClickAction type. That type is distinct from the
     * ExtraInfoClickHandler variant in app.basket.factory, so the two bindings cannot stand in for
     * each other.
     */
    private final Provider<Function1<ExtraInfo, ClickAction>> extraInfoProvider;
    private final Provider<ContextResources> userProvider;

    public BasketRepositoryFactory(Provider<Function1<ExtraInfo, ClickAction>> extraInfoProvider, Provider<ContextResources> userProvider) {
        this.extraInfoProvider = extraInfoProvider;
        this.userProvider = userProvider;
    }

    public static BasketRepositoryFactory create(Provider<Function1<ExtraInfo, ClickAction>> extraInfoProvider, Provider<ContextResources> userProvider) {
        return new BasketRepositoryFactory(extraInfoProvider, userProvider);
    }

    public static BasketCampaignMapper provideInstance(Function1<ExtraInfo, ClickAction> extraInfoProvider, ContextResources userProvider) {
        // The Function1 is passed first and the ContextResources second. If the module returns
        // null, checkNotNullFromProvides throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignItemCellMapper(extraInfoProvider, userProvider));
    }

    @Override
    public BasketCampaignMapper get() {
        return provideInstance(extraInfoProvider.get(), userProvider.get());
    }
}
