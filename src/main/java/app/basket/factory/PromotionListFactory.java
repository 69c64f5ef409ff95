/*
 * Provides the function turning a List<Promotion> into a PromotionSelectionClickListener, made
 * from the BasketFragment by BasketViewModelFactory.INSTANCE.createRalriToClickProvider.
 * BasketPresenterFactory takes a provider of this exact function type as its first input.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.BasketFragment;
import com.v2.payment.basket.model.Promotion;

import app.basket.promotion.PromotionSelectionClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class PromotionListFactory implements Factory<Function1<List<Promotion>, PromotionSelectionClickListener>> {
    private final Provider<BasketFragment> fragmentProvider;

    public PromotionListFactory(Provider<BasketFragment> provider) {
        this.fragmentProvider = provider;
    }

    public static PromotionListFactory create(Provider<BasketFragment> provider) {
        return new PromotionListFactory(provider);
    }

    public static Function1<List<Promotion>, PromotionSelectionClickListener> providePromotionList(BasketFragment basketFragment) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createRalriToClickProvider(basketFragment));
    }

    @Override
    public Function1<List<Promotion>, PromotionSelectionClickListener> get() {
        // The fragment is fetched on each call; a null module result throws NullPointerException.
        return providePromotionList(this.fragmentProvider.get());
    }
}
