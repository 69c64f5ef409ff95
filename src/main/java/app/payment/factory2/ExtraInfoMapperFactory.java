/*
 * Supplies the Function1 from ExtraInfo to ClickAction, built by
 * CampaignModule.provideInfoClickListener from a NavigationManager and a ContextResources.
 * BasketRepositoryFactory takes a Provider of this same Function1 type.
 */
package app.payment.factory2;

import app.ClickAction;
import app.ContextResources;
import app.NavigationManager;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtraInfoMapperFactory implements Factory<Function1<ExtraInfo, ClickAction>> {

    private final Provider<NavigationManager> basketProvider;
    private final Provider<ContextResources> userProvider;

    public ExtraInfoMapperFactory(Provider<NavigationManager> basketProvider, Provider<ContextResources> userProvider) {
        this.basketProvider = basketProvider;
        this.userProvider = userProvider;
    }

    public static ExtraInfoMapperFactory create(Provider<NavigationManager> basketProvider, Provider<ContextResources> userProvider) {
        return new ExtraInfoMapperFactory(basketProvider, userProvider);
    }

    public static Function1<ExtraInfo, ClickAction> provideInstance(NavigationManager basketProvider, ContextResources userProvider) {
        // Each call asks the module again, so two get() calls can yield different Function1
        // objects. A null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideInfoClickListener(basketProvider, userProvider));
    }

    @Override
    public Function1<ExtraInfo, ClickAction> get() {
        return provideInstance(basketProvider.get(), userProvider.get());
    }
}
