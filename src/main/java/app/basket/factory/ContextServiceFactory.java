/*
 * Creates the SeparatorCellMapper from an Android Context by calling
 * BasketViewModelFactory.INSTANCE.createBasketTextDataSource. If that returns null,
 * checkNotNullFromProvides throws.
 */
package app.basket.factory;

import android.content.Context;

import app.feed.cell.SeparatorCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<SeparatorCellMapper> {
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextServiceFactory create(Provider<Context> provider) {
        return new ContextServiceFactory(provider);
    }

    public static SeparatorCellMapper provideContextService(Context context) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBasketTextDataSource(context));
    }

    @Override
    public SeparatorCellMapper get() {
        // The Context is taken from its provider on each call, and the module is called again each
        // time.
        return provideContextService(this.contextProvider.get());
    }
}
