/*
 * Declares the injector for CollectionsBottomSheetFragment. Its nested Builder is the
 * AndroidInjector.Factory that creates one for a given fragment instance.
 */
package app.collections.di2;

import com.v2.collections.list.CollectionsBottomSheetFragment;
import dagger.android.AndroidInjector;

public interface CollectionsBottomSheetSubcomponent extends AndroidInjector<CollectionsBottomSheetFragment> {
  interface Builder extends AndroidInjector.Factory<CollectionsBottomSheetFragment> {
  }
}
