/*
 * Dagger-Android injector for InstallmentBottomSheetFragment; Builder takes the fragment instance
 * and returns the injector for it.
 */
package app.di.modules;

import com.v2.ui.productdetail.installmentView.InstallmentBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface InstallmentBottomSheetSubcomponent extends AndroidInjector<InstallmentBottomSheetFragment> {
  interface Builder extends AndroidInjector.Factory<InstallmentBottomSheetFragment>{}
}
