/*
 * Supplies a Function1 from ExtraInfo to ExtraInfoClickHandler.
 * BasketViewModelFactory.createExtraInfoClickListenerProvider builds it from a NavigationManager
 * and a ContextResources. get() resolves both in field order and passes them through
 * provideInstance, which rejects a null result.
 */
package app.basket.factory;

import app.ContextResources;
import app.NavigationManager;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.basket.infocell.ExtraInfoClickHandler;

import javax.inject.Provider;

/**
 * Takes the same inputs as ExtraInfoMapperFactory, but the Function1 it returns yields
 * ExtraInfoClickHandler, which BasketCellDataFactory needs. The two products are separate types.
 */
public final class ExtraInfoFactory implements Factory<Function1<ExtraInfo, ExtraInfoClickHandler>> {

    /**
     * Yields the NavigationManager, passed first to the module. userProvider yields the
     * ContextResources, passed second.
     */
    private final Provider<NavigationManager> basketProvider;
    private final Provider<ContextResources> userProvider;

    public ExtraInfoFactory(Provider<NavigationManager> basketProvider, Provider<ContextResources> userProvider) {
        this.basketProvider = basketProvider;
        this.userProvider = userProvider;
    }

    public static ExtraInfoFactory create(Provider<NavigationManager> basketProvider, Provider<ContextResources> userProvider) {
        return new ExtraInfoFactory(basketProvider, userProvider);
    }

    public static Function1<ExtraInfo, ExtraInfoClickHandler> provideInstance(NavigationManager basketProvider, ContextResources userProvider) {
        // A null from the module becomes a NullPointerException, so BasketCellDataFactory never
        // receives a null Function1.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createExtraInfoClickListenerProvider(basketProvider, userProvider));
    }

    @Override
    public Function1<ExtraInfo, ExtraInfoClickHandler> get() {
        // Both Providers are resolved on every call, so each get() may build its Function1 over
        // different instances if those bindings are unscoped.
        return provideInstance(basketProvider.get(), userProvider.get());
    }
}
