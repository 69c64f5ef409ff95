/*
 * Dagger Android injector for RalriToSelectionBottomSheetFragment; its nested Builder creates the
 * injector for a given fragment instance.
 */
package app.basket.factory;

import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface RalriToSelectionInjector extends AndroidInjector<RalriToSelectionBottomSheetFragment> {

    public interface Builder extends AndroidInjector.Factory<RalriToSelectionBottomSheetFragment> {

    }
}
