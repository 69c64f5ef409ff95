/*
 * Dagger Android injector for SavedCardsFragment, obtained per fragment through the nested
 * Builder.
 */
package profile.di.fragments;

import com.v2.ui.profile.savedcardsmasterpass.SavedCardsFragment;

import dagger.android.AndroidInjector;

public interface SavedCardsFragmentSubcomponent extends AndroidInjector<SavedCardsFragment> {

    public interface Builder extends AndroidInjector.Factory<SavedCardsFragment> { }
}
