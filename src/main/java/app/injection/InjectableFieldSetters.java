/*
 * Static setters assign a child-fragment injector, a NavigationManager and a ViewModel factory
 * directly to an InjectableBottomSheetDialogFragment's fields once the fragment exists; each
 * setter touches exactly one field and overwrites whatever it held.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.NavigationManager;

// Field injection helpers for InjectableBottomSheetDialogFragment.
public final class InjectableFieldSetters {
   public static void setAndroidInjector(InjectableBottomSheetDialogFragment instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
      instance.childFragmentInjector = childFragmentInjector;
   }

   public static void setNavigationManager(InjectableBottomSheetDialogFragment instance, NavigationManager navigationManager) {
      // The NavigationManager is stored in the field named ggFragmentManager, so code reading it
      // back must use that field.
      instance.ggFragmentManager = navigationManager;
   }

   public static void setViewModelFactory(InjectableBottomSheetDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
