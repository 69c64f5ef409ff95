/*
 * Declares the injector for CollectionListFragment. Its nested Builder is the
 * AndroidInjector.Factory that creates one for a given fragment instance.
 */
package app.collections.di2;

import com.v2.collections.list.CollectionListFragment;
import dagger.android.AndroidInjector;

public interface CollectionListFragmentSubcomponent extends AndroidInjector<CollectionListFragment> {
  interface Builder extends AndroidInjector.Factory<CollectionListFragment> {
  }
}
