/*
 * Dagger factory that passes a NavigationManager and a ContextResources to
 * createBundleInfoClickProvider, which yields a function from BundleInfo to
 * BundleInfoBottomSheetAction. The static create() and provideBundleInfo() are entry points for
 * building the factory or the function directly.
 */
package app.basket.factory;

import app.ContextResources;
import app.NavigationManager;
import app.minenor.BundleInfoBottomSheetAction;
import com.v2.payment.basket.model.BundleInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

/**
 * Supplies the bundle-info click mapper through BasketViewModelFactory.INSTANCE. Each get()
 * resolves both providers again, and nothing is cached here.
 */
public final class BundleInfoFactory implements Factory<Function1<BundleInfo, BundleInfoBottomSheetAction>> {
    /**
     * Supplies the NavigationManager, which goes first to createBundleInfoClickProvider.
     */
    private final Provider<NavigationManager> basketInfoSource;

    /**
     * Supplies the ContextResources, which goes second to createBundleInfoClickProvider.
     */
    private final Provider<ContextResources> basketSource;

    public BundleInfoFactory(Provider<NavigationManager> basketInfoSource,
            Provider<ContextResources> basketSource) {

        this.basketInfoSource = basketInfoSource;
        this.basketSource = basketSource;
    }

    public static BundleInfoFactory create(Provider<NavigationManager> basketInfoSource,
            Provider<ContextResources> basketSource) {

        return new BundleInfoFactory(basketInfoSource, basketSource);
    }

    public static Function1<BundleInfo, BundleInfoBottomSheetAction> provideBundleInfo(
            NavigationManager basketInfoSource, ContextResources basketSource) {

        // checkNotNullFromProvides throws if createBundleInfoClickProvider returns null, so
        // injection fails at once instead of handing out a null click mapper.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBundleInfoClickProvider(
                basketInfoSource, basketSource));
    }

    @Override
    public Function1<BundleInfo, BundleInfoBottomSheetAction> get() {
        return provideBundleInfo(basketInfoSource.get(), basketSource.get());
    }
}
