package app.injection;

import androidx.lifecycle.m0_2;

import dagger.android.DispatchingAndroidInjector;

// Field injection helpers for InjectableFullScreenDialogFragment.
public final class FragmentFieldSetters {
   /**
    * Assigns the field directly, so it must stay reachable from this package; null is stored as
    * is.
    */
   public static void setAndroidInjector(InjectableFullScreenDialogFragment instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
      instance.childFragmentInjector = childFragmentInjector;
   }

   public static void setViewModelFactory(InjectableFullScreenDialogFragment instance, m0_2.b_2 viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
