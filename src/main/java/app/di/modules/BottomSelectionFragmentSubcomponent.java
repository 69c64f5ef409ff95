/*
 * Dagger-Android injector for BottomSelectionFragment; Builder takes the fragment instance and
 * returns its injector.
 */
package app.di.modules;

import com.v2.ui.bottomselection.BottomSelectionFragment;

import dagger.android.AndroidInjector;

public interface BottomSelectionFragmentSubcomponent extends AndroidInjector<BottomSelectionFragment> {
  interface Builder extends AndroidInjector.Factory<BottomSelectionFragment>{}
}
