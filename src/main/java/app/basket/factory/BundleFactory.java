/*
 * Builds the BundleProductCellCreator for bundle product cells from three inputs. They are
 * ContextResources, a function making a BundleVariantClickListener for a
 * BasketBundleProductDataDto, and a function making a BundleInfoBottomSheetAction for a
 * BundleInfo. get() resolves the three providers and provideBundle forwards them to
 * BasketViewModelFactory.INSTANCE.createRenviLinFactory. A null result is rejected by
 * checkNotNullFromProvides.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.BasketBundleProductDataDto;
import com.v2.payment.basket.model.BundleInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import basket.bundle.BundleProductCellCreator;
import basket.bundle.BundleVariantClickListener;

import app.minenor.BundleInfoBottomSheetAction;
import app.ContextResources;

import javax.inject.Provider;

public final class BundleFactory implements Factory<BundleProductCellCreator> {
    /**
     * Named basketProvider, but it supplies the ContextResources used as the first argument of the
     * module call.
     */
    private final Provider<ContextResources> basketProvider;
    private final Provider<Function1<BundleInfo, BundleInfoBottomSheetAction>> bundleInfoProvider;
    private final Provider<Function1<BasketBundleProductDataDto, BundleVariantClickListener>> productProvider;

    /**
     * Order is resources, variant-click function, bundle-info function; the fields are declared in
     * a different order, but create(), provideBundle() and get() all keep this constructor order.
     */
    public BundleFactory(Provider<ContextResources> provider, Provider<Function1<BasketBundleProductDataDto, BundleVariantClickListener>> provider2, Provider<Function1<BundleInfo, BundleInfoBottomSheetAction>> provider3) {
        this.basketProvider = provider;
        this.productProvider = provider2;
        this.bundleInfoProvider = provider3;
    }

    public static BundleFactory create(Provider<ContextResources> provider, Provider<Function1<BasketBundleProductDataDto, BundleVariantClickListener>> provider2, Provider<Function1<BundleInfo, BundleInfoBottomSheetAction>> provider3) {
        return new BundleFactory(provider, provider2, provider3);
    }

    /**
     * The first parameter is a ContextResources despite its name, and it is passed through
     * unchanged.
     */
    public static BundleProductCellCreator provideBundle(ContextResources useCaseController, Function1<BasketBundleProductDataDto, BundleVariantClickListener> function1, Function1<BundleInfo, BundleInfoBottomSheetAction> function12) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createRenviLinFactory(useCaseController, function1, function12));
    }

    @Override
    public BundleProductCellCreator get() {
        return provideBundle(this.basketProvider.get(), this.productProvider.get(), this.bundleInfoProvider.get());
    }
}
