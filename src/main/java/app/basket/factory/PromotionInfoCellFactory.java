/*
 * Provides the function mapping a PromotionInfoCellDataDto to a PromotionInfoClickListener, built
 * from the BasketFragment by BasketViewModelFactory.INSTANCE.createPromotionInfoProvider.
 * PromotionInfoPresenterFactory takes a provider of this same function type.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.BasketFragment;
import com.v2.payment.basket.model.PromotionInfoCellDataDto;

import app.promotioninfo.PromotionInfoClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionInfoCellFactory implements Factory<Function1<PromotionInfoCellDataDto, PromotionInfoClickListener>> {
    private final Provider<BasketFragment> fragmentProvider;

    public PromotionInfoCellFactory(Provider<BasketFragment> provider) {
        this.fragmentProvider = provider;
    }

    public static PromotionInfoCellFactory create(Provider<BasketFragment> provider) {
        return new PromotionInfoCellFactory(provider);
    }

    public static Function1<PromotionInfoCellDataDto, PromotionInfoClickListener> providePromotionInfoCell(BasketFragment basketFragment) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createPromotionInfoProvider(basketFragment));
    }

    @Override
    public Function1<PromotionInfoCellDataDto, PromotionInfoClickListener> get() {
        // The fragment is resolved on each call; a null function from the module throws
        // NullPointerException.
        return providePromotionInfoCell(this.fragmentProvider.get());
    }
}
