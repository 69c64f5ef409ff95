/*
 * Builds the function that turns a Promotion into a ClickAction by giving the bottom sheet
 * fragment and a PaymentPromotionViewModel to ViewModelClickProvider's
 * createClickListenerProvider. It yields the same Function1 type as PromotionSelectionFactory but
 * from a different module and different inputs. Which of the two a graph uses depends on which
 * module is installed.
 */
package payment.basket.di;

import app.ClickAction;
import kotlin.jvm.functions.Function1;
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;
import com.v2.payment.basket.model.Promotion;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.checkout2.PaymentPromotionViewModel;

public final class PromotionSelectionDialogFactory implements Factory<Function1<Promotion, ClickAction>> {
    private final Provider<RalriToSelectionBottomSheetFragment> fragmentProvider;
    /**
     * Supplies the PaymentPromotionViewModel passed as the second argument to
     * createClickListenerProvider.
     */
    private final Provider<PaymentPromotionViewModel> idProvider;
    private final ViewModelClickProvider module;

    public PromotionSelectionDialogFactory(ViewModelClickProvider viewModelClickProvider, Provider<RalriToSelectionBottomSheetFragment> provider, Provider<PaymentPromotionViewModel> provider2) {
        this.module = viewModelClickProvider;
        this.fragmentProvider = provider;
        this.idProvider = provider2;
    }

    public static PromotionSelectionDialogFactory create(ViewModelClickProvider viewModelClickProvider, Provider<RalriToSelectionBottomSheetFragment> provider, Provider<PaymentPromotionViewModel> provider2) {
        return new PromotionSelectionDialogFactory(viewModelClickProvider, provider, provider2);
    }

    public static Function1<Promotion, ClickAction> provide(ViewModelClickProvider viewModelClickProvider, RalriToSelectionBottomSheetFragment ralriToSelectionBottomSheetFragment, PaymentPromotionViewModel paymentPromotionViewModel) {
        return Preconditions.checkNotNullFromProvides(viewModelClickProvider.createClickListenerProvider(ralriToSelectionBottomSheetFragment, paymentPromotionViewModel));
    }

    @Override
    public Function1<Promotion, ClickAction> get() {
        // The fragment is resolved before the view model, matching the parameter order of provide.
        return provide(this.module, this.fragmentProvider.get(), this.idProvider.get());
    }
}
