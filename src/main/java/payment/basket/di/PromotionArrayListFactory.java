/*
 * Obtains the ArrayList of Promotion from the injected RalriToSelectionBottomSheetFragment through
 * the module's getPromotions. The list feeds RalriToListFactory together with a click function.
 * The fragment must therefore be able to yield its promotions when the cell mapper is built.
 */
package payment.basket.di;

import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;
import com.v2.payment.basket.model.Promotion;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;

public final class PromotionArrayListFactory implements Factory<ArrayList<Promotion>> {
    private final Provider<RalriToSelectionBottomSheetFragment> fragmentProvider;
    private final PromotionSelectionModule module;

    public PromotionArrayListFactory(PromotionSelectionModule promotionSelectionModule, Provider<RalriToSelectionBottomSheetFragment> provider) {
        this.module = promotionSelectionModule;
        this.fragmentProvider = provider;
    }

    public static PromotionArrayListFactory create(PromotionSelectionModule promotionSelectionModule, Provider<RalriToSelectionBottomSheetFragment> provider) {
        return new PromotionArrayListFactory(promotionSelectionModule, provider);
    }

    /**
     * An empty list passes the check. Only a null list makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static ArrayList<Promotion> provide(PromotionSelectionModule promotionSelectionModule, RalriToSelectionBottomSheetFragment ralriToSelectionBottomSheetFragment) {
        return Preconditions.checkNotNullFromProvides(promotionSelectionModule.getPromotions(ralriToSelectionBottomSheetFragment));
    }

    @Override
    public ArrayList<Promotion> get() {
        return provide(this.module, this.fragmentProvider.get());
    }
}
