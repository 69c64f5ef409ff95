/*
 * Dagger-Android injector for GenericListBottomSheetDialogFragment; Builder takes the dialog
 * fragment instance and returns the injector for it.
 */
package app.di.modules;

import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface GenericListBottomSheetSubcomponent extends AndroidInjector<GenericListBottomSheetDialogFragment> {
  interface Builder extends AndroidInjector.Factory<GenericListBottomSheetDialogFragment>{}
}
