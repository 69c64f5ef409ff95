/*
 * Combines the promotion list and a Promotion-to-ClickAction function into a RalriToCellMapper
 * through the module's createCellGenerator. Both come from providers on each get(). The list comes
 * from PromotionArrayListFactory and the function from whichever binding supplies it. The
 * resulting mapper is what BasketPresenterFactory consumes.
 */
package payment.basket.di;

import app.ClickAction;
import app.basket.promotions.RalriToCellMapper;
import kotlin.jvm.functions.Function1;
import com.v2.payment.basket.model.Promotion;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;

public final class RalriToListFactory implements Factory<RalriToCellMapper> {
    private final Provider<ArrayList<Promotion>> listProvider;
    private final PromotionSelectionModule module;
    /**
     * Supplies the Function1 binding. PromotionSelectionFactory and
     * PromotionSelectionDialogFactory both yield this type, so either can fill it.
     */
    private final Provider<Function1<Promotion, ClickAction>> selectorProvider;

    public RalriToListFactory(PromotionSelectionModule promotionSelectionModule, Provider<ArrayList<Promotion>> provider, Provider<Function1<Promotion, ClickAction>> provider2) {
        this.module = promotionSelectionModule;
        this.listProvider = provider;
        this.selectorProvider = provider2;
    }

    public static RalriToListFactory create(PromotionSelectionModule promotionSelectionModule, Provider<ArrayList<Promotion>> provider, Provider<Function1<Promotion, ClickAction>> provider2) {
        return new RalriToListFactory(promotionSelectionModule, provider, provider2);
    }

    /**
     * A null mapper from createCellGenerator throws NullPointerException via
     * checkNotNullFromProvides.
     */
    public static RalriToCellMapper provide(PromotionSelectionModule promotionSelectionModule, ArrayList<Promotion> arrayList, Function1<Promotion, ClickAction> function1) {
        return Preconditions.checkNotNullFromProvides(promotionSelectionModule.createCellGenerator(arrayList, function1));
    }

    @Override
    public RalriToCellMapper get() {
        return provide(this.module, this.listProvider.get(), this.selectorProvider.get());
    }
}
