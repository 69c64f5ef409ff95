package app.payment.factory2;

import app.ClickAction;
import app.ContextResources;
import app.NavigationManager;

import c10.l_2;

import com.v2.payment.basket.model.ExtraInfo;

import gz.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the l_2 from ExtraInfo to ClickAction that BasketRepositoryFactory takes.
 * ExtraInfoFactory takes the same two inputs but yields ExtraInfoClickHandler, so the two products
 * are not interchangeable.
 */
public final class ExtraInfoMapperFactory implements d_2<l_2<ExtraInfo, ClickAction>> {

    private final Provider<NavigationManager> basketProvider;
    private final Provider<ContextResources> userProvider;

    public ExtraInfoMapperFactory(Provider<NavigationManager> basketProvider, Provider<ContextResources> userProvider) {
        this.basketProvider = basketProvider;
        this.userProvider = userProvider;
    }

    public static ExtraInfoMapperFactory create(Provider<NavigationManager> basketProvider, Provider<ContextResources> userProvider) {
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
