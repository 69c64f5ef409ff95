/*
 * Builds the MineNorInfoCellFactory from two functions: one maps MineNorInfoCellDataDto to
 * MineNorInfoData, the other maps BundleInfo to a BundleInfoBottomSheetAction. get() resolves both
 * providers and provideMineNor passes them to
 * BasketViewModelFactory.INSTANCE.createMineNorInfoCell. A null result throws
 * NullPointerException.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.BundleInfo;
import com.v2.payment.basket.model.MineNorInfoCellDataDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.minenor.BundleInfoBottomSheetAction;
import app.minenor.MineNorInfoCellFactory;
import app.minenor.MineNorInfoData;

public final class MineNorFactory implements Factory<MineNorInfoCellFactory> {
    /**
     * Same Function1<BundleInfo, BundleInfoBottomSheetAction> provider type that BundleFactory
     * takes as its third input.
     */
    private final Provider<Function1<BundleInfo, BundleInfoBottomSheetAction>> bundleInfoProvider;
    /**
     * Named promotionProvider, but it yields the MineNorInfoCellDataDto to MineNorInfoData mapping
     * that goes to the module first.
     */
    private final Provider<Function1<MineNorInfoCellDataDto, MineNorInfoData>> promotionProvider;

    /**
     * Promotion function first, bundle-info function second. Both are Function1 types with different
     * generics, and this order is shared by create() and provideMineNor().
     */
    public MineNorFactory(Provider<Function1<MineNorInfoCellDataDto, MineNorInfoData>> provider, Provider<Function1<BundleInfo, BundleInfoBottomSheetAction>> provider2) {
        this.promotionProvider = provider;
        this.bundleInfoProvider = provider2;
    }

    public static MineNorFactory create(Provider<Function1<MineNorInfoCellDataDto, MineNorInfoData>> provider, Provider<Function1<BundleInfo, BundleInfoBottomSheetAction>> provider2) {
        return new MineNorFactory(provider, provider2);
    }

    public static MineNorInfoCellFactory provideMineNor(Function1<MineNorInfoCellDataDto, MineNorInfoData> function1, Function1<BundleInfo, BundleInfoBottomSheetAction> function12) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createMineNorInfoCell(function1, function12));
    }

    @Override
    public MineNorInfoCellFactory get() {
        // Both providers are asked anew on every call; nothing is held between calls.
        return provideMineNor(this.promotionProvider.get(), this.bundleInfoProvider.get());
    }
}
