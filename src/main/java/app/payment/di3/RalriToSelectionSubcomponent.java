package app.payment.di3;

import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injects one RalriToSelectionBottomSheetFragment; Builder creates a subcomponent for each
 * fragment instance.
 */
public interface RalriToSelectionSubcomponent extends AndroidInjector<RalriToSelectionBottomSheetFragment> {
    public interface Builder extends AndroidInjector.Factory<RalriToSelectionBottomSheetFragment> {
    }
}
