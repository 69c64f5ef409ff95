/*
 * Declares an AndroidInjector for CollectionDetailFragment, with a nested Builder that serves as
 * the AndroidInjector.Factory creating it.
 */
package app.collections.di;

import com.v2.collections.detail.CollectionDetailFragment;

import dagger.android.AndroidInjector;

public interface CollectionDetailSubcomponent extends AndroidInjector<CollectionDetailFragment> {
  interface Builder extends AndroidInjector.Factory<CollectionDetailFragment> {
  }
}
