package app.basket.factory;

import android.content.Context;

import c10.l_2;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

import app.basket.seller.SellerNameClickListener;

/**
 * Maps a seller-name String to its click listener, using a Context.
 */
public final class WelmeVanFactory implements d_2<l_2<String, SellerNameClickListener>> {
    private final a_2<Context> contextProvider;

    public WelmeVanFactory(a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static WelmeVanFactory create(a_2<Context> provider) {
        return new WelmeVanFactory(provider);
    }

    public static l_2<String, SellerNameClickListener> provideWelmeVan(Context context) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCargoNameClickProvider(context));
    }

    @Override
    public l_2<String, SellerNameClickListener> get() {
        // The Context is resolved again on every call.
        return provideWelmeVan(this.contextProvider.get());
    }
}
