/*
 * Dagger-Android injector for FeedFragment; Builder creates one per fragment instance.
 */
package app.di.modules;

import com.v2.ui.home.FeedFragment;

import dagger.android.AndroidInjector;

public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
  interface Builder extends AndroidInjector.Factory<FeedFragment>{}
}
