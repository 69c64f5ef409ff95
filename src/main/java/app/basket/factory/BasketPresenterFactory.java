/*
 * Creates the RalriToCellMapper from a PaymentObject and a function that turns a list of Promotion
 * into a PromotionSelectionClickListener. get() resolves both providers, and providePresenter
 * forwards them to BasketViewModelFactory.INSTANCE.createRalriToView, failing with
 * NullPointerException on a null result.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import app.basket.promotion.RalriToCellMapper;
import app.basket.promotion.PromotionSelectionClickListener;

import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.v2.payment.basket.model.Promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class BasketPresenterFactory implements Factory<RalriToCellMapper> {
    private final Provider<PaymentObject> paymentObjectProvider;
    private final Provider<Function1<List<Promotion>, PromotionSelectionClickListener>> promotionsProvider;

    /**
     * The promotions function comes first and the PaymentObject second, the reverse of the field
     * declaration order; create(), providePresenter() and get() follow this constructor order.
     */
    public BasketPresenterFactory(Provider<Function1<List<Promotion>, PromotionSelectionClickListener>> provider, Provider<PaymentObject> provider2) {
        this.promotionsProvider = provider;
        this.paymentObjectProvider = provider2;
    }

    public static BasketPresenterFactory create(Provider<Function1<List<Promotion>, PromotionSelectionClickListener>> provider, Provider<PaymentObject> provider2) {
        return new BasketPresenterFactory(provider, provider2);
    }

    public static RalriToCellMapper providePresenter(Function1<List<Promotion>, PromotionSelectionClickListener> function1, PaymentObject paymentObject) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createRalriToView(function1, paymentObject));
    }

    @Override
    public RalriToCellMapper get() {
        // Both values are fetched fresh from their providers on every call.
        return providePresenter(this.promotionsProvider.get(), this.paymentObjectProvider.get());
    }
}
