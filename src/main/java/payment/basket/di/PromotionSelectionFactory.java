/*
 * Builds the Promotion-to-ClickAction function through PromotionClickProvider's
 * createClickListenerProvider, from the bottom sheet fragment, a BasketLoader and a PaymentObject.
 * All three providers are resolved on each get() and handed to the static provide, which forwards
 * them to the module in the same order. The result has the type that RalriToListFactory consumes
 * as its selector.
 */
package payment.basket.di;

import app.ClickAction;
import basket3.BasketLoader;
import kotlin.jvm.functions.Function1;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;
import com.v2.payment.basket.model.Promotion;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PromotionSelectionFactory implements Factory<Function1<Promotion, ClickAction>> {
    /**
     * Supplies the PaymentObject, the last argument to createClickListenerProvider.
     */
    private final Provider<PaymentObject> basketProvider;
    private final Provider<RalriToSelectionBottomSheetFragment> fragmentProvider;
    private final PromotionClickProvider module;
    /**
     * Supplies the BasketLoader, the second argument after the fragment.
     */
    private final Provider<BasketLoader> paymentProvider;

    public PromotionSelectionFactory(PromotionClickProvider promotionClickProvider, Provider<RalriToSelectionBottomSheetFragment> provider, Provider<BasketLoader> provider2, Provider<PaymentObject> provider3) {
        this.module = promotionClickProvider;
        this.fragmentProvider = provider;
        this.paymentProvider = provider2;
        this.basketProvider = provider3;
    }

    public static PromotionSelectionFactory create(PromotionClickProvider promotionClickProvider, Provider<RalriToSelectionBottomSheetFragment> provider, Provider<BasketLoader> provider2, Provider<PaymentObject> provider3) {
        return new PromotionSelectionFactory(promotionClickProvider, provider, provider2, provider3);
    }

    public static Function1<Promotion, ClickAction> provide(PromotionClickProvider promotionClickProvider, RalriToSelectionBottomSheetFragment ralriToSelectionBottomSheetFragment, BasketLoader basketLoader, PaymentObject paymentObject) {
        return Preconditions.checkNotNullFromProvides(promotionClickProvider.createClickListenerProvider(ralriToSelectionBottomSheetFragment, basketLoader, paymentObject));
    }

    @Override
    public Function1<Promotion, ClickAction> get() {
        // Argument order follows provide: fragment, then BasketLoader, then PaymentObject. The
        // field names do not follow this order, so match them by type when editing.
        return provide(this.module, this.fragmentProvider.get(), this.paymentProvider.get(), this.basketProvider.get());
    }
}
