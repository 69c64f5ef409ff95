/*
 * Provides the function mapping a String to a SellerNameClickListener, made from an Android
 * Context by BasketViewModelFactory.INSTANCE.createCargoNameClickProvider. BasketCargoFactory
 * takes a provider of this function type as its second input.
 */
package app.basket.factory;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.basket.seller.SellerNameClickListener;

public final class WelmeVanFactory implements Factory<Function1<String, SellerNameClickListener>> {
    private final Provider<Context> contextProvider;

    public WelmeVanFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static WelmeVanFactory create(Provider<Context> provider) {
        return new WelmeVanFactory(provider);
    }

    public static Function1<String, SellerNameClickListener> provideWelmeVan(Context context) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCargoNameClickProvider(context));
    }

    @Override
    public Function1<String, SellerNameClickListener> get() {
        // The Context is resolved on each call and nothing is cached; a null module result throws
        // NullPointerException.
        return provideWelmeVan(this.contextProvider.get());
    }
}
