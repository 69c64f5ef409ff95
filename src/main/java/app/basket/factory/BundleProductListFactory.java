/*
 * Provides the function that turns a BasketBundleProductDataDto into a BundleVariantClickListener,
 * built from the BasketFragment by
 * BasketViewModelFactory.INSTANCE.createBundleVariantClickProvider. BundleFactory takes a provider
 * of this same function type as its second input.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.BasketFragment;
import com.v2.payment.basket.model.BasketBundleProductDataDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import basket.bundle.BundleVariantClickListener;

public final class BundleProductListFactory implements Factory<Function1<BasketBundleProductDataDto, BundleVariantClickListener>> {
    private final Provider<BasketFragment> fragmentProvider;

    public BundleProductListFactory(Provider<BasketFragment> provider) {
        this.fragmentProvider = provider;
    }

    public static BundleProductListFactory create(Provider<BasketFragment> provider) {
        return new BundleProductListFactory(provider);
    }

    public static Function1<BasketBundleProductDataDto, BundleVariantClickListener> provideBundleProductList(BasketFragment basketFragment) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBundleVariantClickProvider(basketFragment));
    }

    @Override
    public Function1<BasketBundleProductDataDto, BundleVariantClickListener> get() {
        // The fragment is fetched from its provider on each call; a null function from the module
        // throws NullPointerException.
        return provideBundleProductList(this.fragmentProvider.get());
    }
}
