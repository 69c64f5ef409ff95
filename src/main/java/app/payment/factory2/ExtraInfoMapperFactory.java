package app.payment.factory2;

import app.ClickAction;
import app.ContextResources;
import app.NavigationManager;

import c10.l_2;

import com.v2.payment.basket.model.ExtraInfo;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Produces the l_2 from ExtraInfo to ClickAction that BasketRepositoryFactory takes.
 * ExtraInfoFactory takes the same two inputs but yields ExtraInfoClickHandler, so the two products
 * are not interchangeable.
 */
public final class ExtraInfoMapperFactory implements d_2<l_2<ExtraInfo, ClickAction>> {

    private final a_2<NavigationManager> basketProvider;
    private final a_2<ContextResources> userProvider;

    public ExtraInfoMapperFactory(a_2<NavigationManager> basketProvider, a_2<ContextResources> userProvider) {
        this.basketProvider = basketProvider;
        this.userProvider = userProvider;
    }

    public static ExtraInfoMapperFactory create(a_2<NavigationManager> basketProvider, a_2<ContextResources> userProvider) {
        return new ExtraInfoMapperFactory(basketProvider, userProvider);
    }

    public static l_2<ExtraInfo, ClickAction> provideInstance(NavigationManager basketProvider, ContextResources userProvider) {
        return Preconditions.checkNotNullFromProvides(CampaignModule.instance.provideInfoClickListener(basketProvider, userProvider));
    }

    @Override
    public l_2<ExtraInfo, ClickAction> get() {
        return provideInstance(basketProvider.get(), userProvider.get());
    }
}
