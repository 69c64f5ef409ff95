/*
 * Builds the PromotionInfoCellConverter from the promotion-info click function. It calls
 * BasketViewModelFactory.INSTANCE.createPromotionInfoClickListener, which here returns the
 * converter.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.PromotionInfoCellDataDto;

import app.promotioninfo.PromotionInfoCellConverter;
import app.promotioninfo.PromotionInfoClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionInfoPresenterFactory implements Factory<PromotionInfoCellConverter> {
    private final Provider<Function1<PromotionInfoCellDataDto, PromotionInfoClickListener>> promotionInfoProvider;

    public PromotionInfoPresenterFactory(Provider<Function1<PromotionInfoCellDataDto, PromotionInfoClickListener>> provider) {
        this.promotionInfoProvider = provider;
    }

    public static PromotionInfoPresenterFactory create(Provider<Function1<PromotionInfoCellDataDto, PromotionInfoClickListener>> provider) {
        return new PromotionInfoPresenterFactory(provider);
    }

    /**
     * The only input has the function type that PromotionInfoCellFactory provides; the result is
     * checked non-null by checkNotNullFromProvides before it is returned.
     */
    public static PromotionInfoCellConverter providePromotionInfoPresenter(Function1<PromotionInfoCellDataDto, PromotionInfoClickListener> function1) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createPromotionInfoClickListener(function1));
    }

    @Override
    public PromotionInfoCellConverter get() {
        // The function is resolved from its provider on each call and the module is called again.
        return providePromotionInfoPresenter(this.promotionInfoProvider.get());
    }
}
