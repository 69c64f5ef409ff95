/*
 * Dagger-Android injector for SearchKeywordFragment; Builder creates the injector for a given
 * fragment instance.
 */
package app.di.modules;

import com.v2.ui.search.keyword.SearchKeywordFragment;

import dagger.android.AndroidInjector;

public interface SearchKeywordSubcomponent extends AndroidInjector<SearchKeywordFragment> {
  interface Builder extends AndroidInjector.Factory<SearchKeywordFragment>{}
}
