/*
 * Static setters store a child-fragment injector and a ViewModel factory straight into an
 * InjectableFullScreenDialogFragment's fields, so the fragment receives them after it is
 * constructed; each call overwrites the earlier value.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

// Field injection helpers for InjectableFullScreenDialogFragment.
public final class FragmentFieldSetters {
   public static void setAndroidInjector(InjectableFullScreenDialogFragment instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
      instance.childFragmentInjector = childFragmentInjector;
   }

   public static void setViewModelFactory(InjectableFullScreenDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
